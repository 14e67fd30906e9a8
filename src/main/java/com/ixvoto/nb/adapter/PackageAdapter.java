/*
 * Lists red packets through TMBaseViewHolder, which provides setImageUrlOriginal for the avatar.
 * Each row shows the UID, the title and an average-price line.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.PackageBean;

import java.util.List;

/**
 * 红包
 */

public class PackageAdapter extends BaseQuickAdapter<PackageBean.RedsBean, TMBaseViewHolder> {
    public PackageAdapter(@Nullable List<PackageBean.RedsBean> data) {
        super(R.layout.item_package, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, PackageBean.RedsBean item) {
        // The unit price is formatted by TextKit.toMoney and wrapped as 红包均价￥…元.
        String offerPrice = "红包均价" + "￥" + TextKit.toMoney(item.getUnitPrice()) + "元";
        helper.setText(R.id.username, "uid:" + item.getUID())
                .setText(R.id.packageText, item.getTitle())
                .setText(R.id.tv_price, offerPrice);//红包均价

        // The avatar is loaded from the record's header through the custom holder, not through
        // ImageLoader2.
        helper.setImageUrlOriginal(mContext, R.id.userAvatar, item.getHeader());
    }
}

/*
 * Lists who opened a red packet, showing the UID, open time, amount with a 元 suffix and avatar,
 * all bound through TMBaseViewHolder.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.PackageLogBean;

import java.util.List;

/**
 * 红包记录
 */

public class PackageLogAdapter extends BaseQuickAdapter<PackageLogBean.DetailsBean, TMBaseViewHolder> {
    public PackageLogAdapter(@Nullable List<PackageLogBean.DetailsBean> data) {
        super(R.layout.item_package_log, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, PackageLogBean.DetailsBean item) {
        helper.setText(R.id.username, "UID:" + item.getUID())
                .setText(R.id.openTime, item.getOptTime())
                .setText(R.id.income, item.getMoney() + "元");

        // The avatar loads through the custom holder's setImageUrlOriginal.
        helper.setImageUrlOriginal(mContext, R.id.userAvatar, item.getHeader());
    }
}

/*
 * Binds each home menu entry into home_menue_layout_item with its text and an image loaded via
 * glide. Every item is resized so that five of them fit side by side across the screen.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeBean.IFaceBean, BaseViewHolder> {
    public HomeMenuAdapter(@Nullable List<HomeBean.IFaceBean> data) {
        super(R.layout.home_menue_layout_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.IFaceBean item) {
        helper.setText(R.id.btn_browse, item.getIFTxt());
        ImageLoader2.glide(mContext, item.getImgSrc(), (ImageView) helper.getView(R.id.img));

        // five menu items share the screen width minus 40dp of padding
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // On a 1080px screen at density 3, 40dp is 120px, so each item gets (1080 - 120) / 5 =
        // 192px; integer division drops any remainder.
        layoutParams.width = (ScreenKit.getWidth(mContext) - ScreenKit.dp2px(mContext, 40.0F)) / 5;
        // The params are set back so the view requests a new layout with the changed width.
        helper.itemView.setLayoutParams(layoutParams);
    }
}

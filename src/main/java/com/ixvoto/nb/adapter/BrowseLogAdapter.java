/*
 * Adapter built on BaseQuickAdapter that inflates list_item_browse_log for each browse record and
 * binds its time, its UID and its header image into the row.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BrowseLogBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

/**
 * 浏览记录
 */
public class BrowseLogAdapter extends BaseQuickAdapter<BrowseLogBean.DetailsBean, BaseViewHolder> {
    public BrowseLogAdapter(@Nullable List<BrowseLogBean.DetailsBean> data) {
        super(R.layout.list_item_browse_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseLogBean.DetailsBean item) {
        // The UID is shown after a literal UID: prefix, so UID 1024 appears as UID:1024; string
        // concatenation prints null when the value is missing.
        helper.setText(R.id.time, item.getOptTime())
                .setText(R.id.username, "UID:"+item.getUID());
        // The header is loaded with plain glide, not glideHead.
        ImageLoader2.glide(mContext,item.getHeader(),(ImageView) helper.getView(R.id.userAvatar));
    }
}

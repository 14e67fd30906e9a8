/*
 * Takes the same bean type as BrowseLogAdapter but binds it into list_item_history_browse_log,
 * showing the record's title instead of its UID.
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
public class HistoryBrowseLogAdapter extends BaseQuickAdapter<BrowseLogBean.DetailsBean, BaseViewHolder> {
    public HistoryBrowseLogAdapter(@Nullable List<BrowseLogBean.DetailsBean> data) {
        super(R.layout.list_item_history_browse_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseLogBean.DetailsBean item) {
        // Time and title come straight from the bean; a null value leaves the TextView empty.
        helper.setText(R.id.time, item.getOptTime())
                .setText(R.id.title, item.getTitle());
        // The header is loaded with plain glide rather than glideHead.
        ImageLoader2.glide(mContext,item.getHeader(),(ImageView) helper.getView(R.id.userAvatar));
    }
}

/*
 * Adapter over a list of BrowseBean that inflates item_browse_txt for each entry; rows take their
 * content from the layout alone, because convert sets no fields.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BrowseBean;

import java.util.List;

public class BrowseRewrdAdapter extends BaseQuickAdapter<BrowseBean, BaseViewHolder> {
    public BrowseRewrdAdapter(@Nullable List<BrowseBean> data) {
        super(R.layout.item_browse_txt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseBean item) {
    }
}

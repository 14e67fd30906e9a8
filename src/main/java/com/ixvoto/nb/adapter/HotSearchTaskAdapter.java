/*
 * Binds each hot-search entry to a row of item_hot_search, showing its name and a badge icon
 * chosen by its hot type.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.HotSearchBean;

import java.util.List;

/**
 * 任务
 */

public class HotSearchTaskAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {
    public HotSearchTaskAdapter(@Nullable List<HotSearchBean> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {
        helper.setText(R.id.title, item.getPName());
        // setGone(id, true) makes the icon visible first, so a recycled row that type 0 hid shows
        // its icon again. Only type 0 hides it.
        helper.setGone(R.id.icon, true);
        // Types 1 to 3 each set their own drawable. Any other value leaves the icon visible with
        // whatever image the row already had.
        switch (item.getHotType()) {
            case 0:
                helper.setGone(R.id.icon, false);
                break;
            case 1:
                helper.setImageResource(R.id.icon, R.drawable.ic_search_new);
                break;
            case 2:
                helper.setImageResource(R.id.icon, R.drawable.ic_search_comment);
                break;
            case 3:
                helper.setImageResource(R.id.icon, R.drawable.ic_search_fei);
                break;
        }
    }
}

/*
 * Binds TaskBean items to rows built from the item_group layout. For each row, convert looks up
 * the groupIcon ImageView.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskBean;

import java.util.List;

public class UserGropAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public UserGropAdapter(@Nullable List<TaskBean> data) {
        super(R.layout.item_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        ImageView groupIcon = (ImageView) helper.getView(R.id.groupIcon);


    }
}

/*
 * Lists TypeBean entries as plain text rows of item_string and shows only each entry's name.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TypeBean;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public StringAdapter( @Nullable List<TypeBean> data) {
        super(R.layout.item_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        // Only the name is bound; a null name leaves the row's text empty.
        helper.setText(R.id.text, item.getName());
    }
}

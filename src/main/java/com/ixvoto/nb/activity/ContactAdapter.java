/*
 * Adapts the contact screen's questions into list rows. Each ContactBean.QuesBean becomes one
 * item_contact row that shows only its title.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ContactBean;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactBean.QuesBean, BaseViewHolder> {

    public ContactAdapter(@Nullable List<ContactBean.QuesBean> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBean.QuesBean item) {
        helper.setText(R.id.title, item.getTitle());
    }
}

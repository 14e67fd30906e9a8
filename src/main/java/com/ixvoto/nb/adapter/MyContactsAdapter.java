/*
 * Binds one contact record to item_my_contacts, showing its avatar through ImageLoader2.glideHead,
 * its nickname, a UID label and the registration time.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.FrendBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

/**
 * 我的粉丝
 */

public class MyContactsAdapter extends BaseQuickAdapter<FrendBean.Record, BaseViewHolder> {
    public MyContactsAdapter(@Nullable List<FrendBean.Record> data) {
        super(R.layout.item_my_contacts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrendBean.Record item) {
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        // The loginTime view is filled from the registration time. The UID gets a full-width colon
        // prefix, so 123 shows as UID：123.
        helper.setText(R.id.userName, item.getNickName())
                .setText(R.id.userId, "UID：" + item.getUID())
                .setText(R.id.loginTime, item.getRegistTime());
    }
}

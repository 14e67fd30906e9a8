/*
 * Lists notices, each row showing the notice title, its content as the description and its time as
 * the date.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.NoticeBean;

import java.util.List;

/**
 * 通知
 */

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // No field is checked or reformatted. All three values are shown exactly as the bean
        // returns them.
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.describe, item.getContent())
                .setText(R.id.date, item.getOptTime());

    }
}

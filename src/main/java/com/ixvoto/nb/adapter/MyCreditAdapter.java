/*
 * Shows one points-log entry per row: title, time and amount, with the amount coloured by its
 * sign.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.MyCreditBean;

import java.util.List;

/**
 * 我的积分
 */

public class MyCreditAdapter extends BaseQuickAdapter<MyCreditBean.LogsBean, BaseViewHolder> {
    public MyCreditAdapter(@Nullable List<MyCreditBean.LogsBean> data) {
        super(R.layout.item_my_credit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCreditBean.LogsBean item) {
        // The amount arrives as a string and is shown as given, so any sign shown comes from the
        // data itself.
        helper.setText(R.id.logsTitle, item.getTitle())
                .setText(R.id.logsTime, item.getOptTime())
                .setText(R.id.logsCredit, item.getMoney());
        // A minus sign anywhere in the string counts as a debit: "-20" turns green and "20" turns
        // orange.
        if (item.getMoney().contains("-")) {
            helper.setTextColor(R.id.logsCredit, mContext.getResources().getColor(R.color.textGreenColor));
        } else {
            helper.setTextColor(R.id.logsCredit, mContext.getResources().getColor(R.color.appTextOrangeColor));
        }
    }
}

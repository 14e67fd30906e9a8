package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.WithdrawLogBean;

import java.util.List;

/**
 * 提现记录: one row per withdrawal with its time, amount and state. Only a failed withdrawal shows
 * the extractAction link, whose child click shows the reason.
 */
public class WithdrawLogAdapter extends BaseQuickAdapter<WithdrawLogBean.Log, BaseViewHolder> {

    public WithdrawLogAdapter(@Nullable List<WithdrawLogBean.Log> data) {
        super(R.layout.item_withdraw_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawLogBean.Log item) {
        helper.setText(R.id.logTime, item.getOptTime())
                .setText(R.id.logMoney, item.getMoney() + "元");
        // 1 is still being reviewed and 2 is paid out; any other state is a failure.
        boolean failed = false;
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.logStatus, "审核中");
                break;
            case 2:
                helper.setText(R.id.logStatus, "已到账");
                break;
            default:
                helper.setText(R.id.logStatus, "提现失败");
                failed = true;
                break;
        }
        helper.setGone(R.id.extractAction, failed);
        helper.addOnClickListener(R.id.extractAction);
    }
}

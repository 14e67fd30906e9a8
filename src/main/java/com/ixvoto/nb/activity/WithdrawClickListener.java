package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;

class WithdrawClickListener implements View.OnClickListener {

    final WithdrawActivity activity;

    WithdrawClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String passwd = activity.extractMoney.getText().toString();
        if (!TextUtils.isEmpty(passwd)) {
            activity.payModeDialog.dismiss();
            float val = Float.parseFloat(passwd);
            activity.submitWithdraw(val, 2);
        } else {
            activity.showToast("请输入提现金额");
        }
    }

}

/*
 * Confirms a withdrawal from the payment-mode dialog: it parses the amount field as a float,
 * closes the dialog and calls submitWithdraw with that amount and 2.
 */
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
            float val;
            // Text that is not a number, such as 12a, shows the same prompt as an empty field and
            // leaves the dialog open.
            try {
                val = Float.parseFloat(passwd);
            } catch (NumberFormatException e) {
                activity.showToast("请输入提现金额");
                return;
            }
            activity.payModeDialog.dismiss();
            activity.submitWithdraw(val, 2);
        } else {
            activity.showToast("请输入提现金额");
        }
    }

}

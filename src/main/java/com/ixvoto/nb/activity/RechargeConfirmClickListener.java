/*
 * Checks the recharge amount typed into MyAssetsActivity's dialog, and dismisses the dialog only
 * when the amount is within range.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class RechargeConfirmClickListener implements View.OnClickListener {

    final MyAssetsActivity activity;
    final EditText amountInput;
    /**
     * Lower bound is fixed per listener; the upper bound is read from activity.assets on each tap.
     */
    final int minAmount;

    RechargeConfirmClickListener(MyAssetsActivity myAssetsActivity, EditText editText, int i) {
        activity = myAssetsActivity;
        amountInput = editText;
        minAmount = i;
    }

    @Override
    public void onClick(View v) {
        String amount = amountInput.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            int amountInt = Integer.parseInt(amount);
            // For example, with minAmount 10 and getMaxAlipay() 5000, "5" and "6000" put an error
            // on the field, while "10" and "5000" dismiss the dialog, so both bounds are
            // inclusive.
            if (amountInt < minAmount) {
                amountInput.setError("充值金额不能少于" + minAmount + "元");
            } else if (amountInt > activity.assets.getMaxAlipay()) {
                amountInput.setError("充值金额不能超过支付宝" + activity.assets.getMaxAlipay() + "元限额");
            } else {
                activity.rechargeDialog.dismiss();
            }
        } else {
            activity.showToast("请输入充值金额");
        }
    }

}

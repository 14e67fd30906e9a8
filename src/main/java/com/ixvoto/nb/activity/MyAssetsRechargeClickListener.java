/*
 * Checks the recharge amount typed into the dialog. Empty input only shows a toast. Any other
 * input is read as a whole number and compared against minAmount and the activity's getMaxWebChat
 * limit.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class MyAssetsRechargeClickListener implements View.OnClickListener {
    final MyAssetsActivity activity;
    final EditText text;
    final int minAmount;

    MyAssetsRechargeClickListener(MyAssetsActivity activity, EditText text,int minAmount) {
        this.activity = activity;
        this.text = text;
        this.minAmount = minAmount;
    }

    @Override
    public void onClick(View v) {
        String money = text.getText().toString();
        if ((!TextUtils.isEmpty(money))) {
            int amount = Integer.parseInt(money);
            // Example with minAmount 10 and a limit of 500: "5" gets the minimum error, "600" gets
            // the limit error, and "100" passes and dismisses the dialog. Both bounds themselves
            // are accepted.
            if (amount < minAmount) {
                this.text.setError("充值金额不能少于"+minAmount+"元");
            }else if (amount > activity.assets.getMaxWebChat()){
                this.text.setError("充值金额不能超过微信"+activity.assets.getMaxWebChat()+"元限额");
            } else {
                activity.rechargeDialog.dismiss();
            }
        } else {
            activity.showToast("请输入充值金额");
        }
    }
}

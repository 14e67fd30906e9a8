/*
 * Checks the red packet price and count typed on the task manage screen. It then either shows a
 * low-balance recharge prompt, or dismisses the packet dialog and requests the packet.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;
import android.view.View;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.view.ConfirmDialog;

import java.math.BigDecimal;

class RedPacketSendClickListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    RedPacketSendClickListener(TaskManageViewActivity taskManageViewActivity) {
        this.activity = taskManageViewActivity;
    }

    @Override
    public void onClick(View view) {
        String obj = this.activity.priceEdit.getText().toString();
        String obj2 = this.activity.numEdit.getText().toString();
        // Checks run in order and stop at the first failure: empty price, empty count, price below
        // 0.1, then a count above the task's remaining number.
        if (TextUtils.isEmpty(obj)) {
            this.activity.priceEdit.setError("红包价格不能为空!");
        } else if (TextUtils.isEmpty(obj2)) {
            this.activity.numEdit.setError("红包数量不能为空!");
        } else if (Double.parseDouble(obj) < 0.1d) {
            this.activity.showToast("最少0.1元，价格越高，抢的人越多");
        } else {
            int parseInt = Integer.parseInt(obj2);
            if (parseInt > this.activity.taskBean.getLeftnum()) {
                this.activity.numEdit.setError("红包数量最多" + this.activity.taskBean.getLeftnum() + "个!");
                return;
            }
            // Compare the stored balance with price * count before sending
            String string = PreferenceHelper.getInstance(this.activity.context).getString("money", "");
            // An empty stored balance skips this check. For example, price 0.5 and count 10 give
            // 5.0, so a stored 3.2 shows the recharge dialog while a stored 6 sends the packet.
            if (!TextUtils.isEmpty(string) && Double.parseDouble(string) < new BigDecimal(obj).multiply(BigDecimal.valueOf((long) parseInt)).doubleValue()) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this.activity.context);
                confirmDialog.show("温馨提醒", "余额不足，请及时充值！");
                confirmDialog.positiveButton.setText("充值");
                confirmDialog.setListener(new RechargeDialogListener(this));
            } else {
                this.activity.packageDialog.dismiss();
                this.activity.requestRedPackage(obj, parseInt, 1);
            }
        }
    }
}

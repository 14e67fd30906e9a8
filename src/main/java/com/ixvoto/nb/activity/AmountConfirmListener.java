/*
 * Checks a count typed into an input dialog on the task manage screen against the cached balance.
 * It then either requests that many more task slots or offers a recharge dialog.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;

import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.InputDialog;

import java.math.BigDecimal;

class AmountConfirmListener implements InputDialog.InputListener {

    final TaskManageViewActivity activity;

    AmountConfirmListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String p0) {
        try {
            if (!TextUtils.isEmpty(p0)) {
                int num = Integer.parseInt(p0);
                // Counts below 5 are rejected. An empty string does nothing, and a non-integer
                // count or balance is caught below and only logged.
                if (num < 5) {
                    activity.showToast("最少增加5个");
                } else {
                    String aDouble = lib.base.core.cache.PreferenceHelper.getInstance(activity.activity).getString("money", "");
                    // With no cached balance the check is skipped and the request goes ahead. For
                    // example, a reward of 0.5 and a count of 10 give a total of 5.0, so a balance
                    // of 4 opens the recharge dialog.
                    if (!TextUtils.isEmpty(aDouble)) {
                        double d = Double.parseDouble(aDouble);
                        BigDecimal reward = new BigDecimal(activity.taskBean.getReward());
                        BigDecimal total = reward.multiply(BigDecimal.valueOf(num));
                        if (d < total.doubleValue()) {
                            ConfirmDialog dialog = new ConfirmDialog(activity.activity);
                            dialog.show("温馨提醒", "余额不足，请及时充值！");
                            dialog.positiveButton.setText("充值");
                            dialog.setListener(new NumRechargeConfirmListener(this));
                            // Returning here keeps the input dialog open and sends no request.
                            return;
                        }
                    }
                    activity.inputDialog.close();
                    activity.requestTaskNums(num);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Checks the added unit reward typed into the input dialog. A value below 0.1 gives a toast, and a
 * cached balance smaller than remaining count times price opens a recharge prompt. Otherwise the
 * dialog closes and the new price is requested.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;

import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.InputDialog;

import java.math.BigDecimal;

/*
 * 确认增加赏单价
 * */
class RewardConfirmListener implements InputDialog.InputListener {
    final TaskManageViewActivity activity;

    RewardConfirmListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content) {
        try {
            // Empty input does nothing and leaves the dialog open; non-numeric input is caught
            // below and also does nothing.
            if (!TextUtils.isEmpty(content)) {
                double t_dPrice = Double.parseDouble(content);
                if (t_dPrice < 0.1) {
                    this.activity.showToast("增加悬赏单价最低为0.1元");
                } else {
                    // The balance comes from the cached money preference. When it is empty the
                    // balance check is skipped and the price is requested directly.
                    String money = lib.base.core.cache.PreferenceHelper.getInstance(this.activity.activity).getString("money", "");
                    if (!TextUtils.isEmpty(money)) {
                        // For example, 50 remaining tasks at 0.2 need 10.0, so a cached balance of
                        // 8 opens the recharge prompt.
                        if (Double.parseDouble(money) < new BigDecimal(this.activity.taskBean.getLeftnum()).multiply(BigDecimal.valueOf(t_dPrice)).doubleValue()) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(this.activity.activity);
                            confirmDialog.show("温馨提醒", "余额不足，请及时充值！");
                            confirmDialog.positiveButton.setText("充值");
                            confirmDialog.setListener(new RewardRechargeConfirmListener(this));
                            // Returning here keeps the input dialog open behind the recharge
                            // prompt, and no price is requested.
                            return;
                        }
                    }
                    this.activity.inputDialog.close();
                    this.activity.requestTaskPrice(t_dPrice);
                }
            }
        } catch (NumberFormatException e) {
            // A malformed cached balance also ends up here, so no price is requested.
            e.printStackTrace();
        }
    }
}

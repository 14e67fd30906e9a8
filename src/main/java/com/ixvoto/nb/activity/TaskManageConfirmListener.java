/*
 * Checks the deposit amount typed into TaskManageViewActivity's input dialog against a minimum of
 * 10 and against the cached balance, then either prompts a recharge or closes the dialog and
 * requests the credit.
 */
package com.ixvoto.nb.activity;

import android.text.TextUtils;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.InputDialog;

import java.math.BigDecimal;

class TaskManageConfirmListener
  implements InputDialog.InputListener
{
  final TaskManageViewActivity activity;
  
  TaskManageConfirmListener(TaskManageViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onConfirm(String amount)
  {
    // Empty input returns at once and leaves the dialog open.
    if (TextUtils.isEmpty(amount)) {
      return;
    }
    if (Float.parseFloat(amount) < 10.0F)
    {
      activity.showToast("保证金不低于10元/个");
      return;
    }
    String money = PreferenceHelper.getInstance(activity.activity).getString("money", "");
    // The required balance is amount times the task's left count, e.g. 12 × 5 = 60, so a stored
    // money of 50 shows the recharge prompt; an empty stored money skips this check.
    if ((!TextUtils.isEmpty(money)) && (Double.parseDouble(money) < new BigDecimal(amount).multiply(BigDecimal.valueOf(activity.taskBean.getLeftnum())).doubleValue()))
    {
      ConfirmDialog confirmDialog = new ConfirmDialog(activity.activity);
      confirmDialog.show("温馨提醒", "余额不足，请及时充值！");
      confirmDialog.positiveButton.setText("充值");
      confirmDialog.setListener(new DepositRechargeConfirmListener(this));
      return;
    }
    activity.inputDialog.close();
    activity.requestTaskCredit(amount);
  }
}

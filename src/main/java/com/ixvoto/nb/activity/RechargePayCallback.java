/*
 * Relays payment results to RechargeActivity. A failure shows the error text as a toast, and a
 * success posts message 288 to resultHandler.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.pay.PayManager;

class RechargePayCallback implements PayManager.OnPayListener {
  private final RechargeActivity activity;

  RechargePayCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPayFail(String error) {
    activity.showToast(error);
  }

  @Override
  public void onPaySuccess() {
    activity.resultHandler.sendEmptyMessage(288);
  }
}

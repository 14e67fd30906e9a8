/*
 * Confirm button of a ConfirmDialog raised from TaskManageConfirmListener: opens MyAssetsActivity
 * through the Router, started from the outer listener's activity.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

class DepositRechargeConfirmListener
  implements ConfirmDialog.ConfirmListener
{
  final TaskManageConfirmListener outer;
  
  DepositRechargeConfirmListener(TaskManageConfirmListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void onConfirm()
  {
    Router.newIntent(outer.activity.activity).to(MyAssetsActivity.class).launch();
  }
}

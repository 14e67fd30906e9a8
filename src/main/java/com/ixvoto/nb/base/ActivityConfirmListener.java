/*
 * Confirm callback that keeps a BaseActivity reference but takes no action when confirmed.
 */
package com.ixvoto.nb.base;

import com.ixvoto.nb.view.ConfirmDialog;

class ActivityConfirmListener implements ConfirmDialog.ConfirmListener {
  final BaseActivity activity;
  
  ActivityConfirmListener(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onConfirm() {}
}

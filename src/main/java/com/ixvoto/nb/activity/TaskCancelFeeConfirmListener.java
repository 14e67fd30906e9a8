/*
 * Confirming the fee notice opens the manager's cancel dialog for the stored list position, always
 * with 0 as the second argument.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

class TaskCancelFeeConfirmListener implements ConfirmDialog.ConfirmListener {
  final TaskManageActivity activity;

  final int position;

  TaskCancelFeeConfirmListener(TaskManageActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm() {
    activity.showCancelDialog(position, 0);
  }
}

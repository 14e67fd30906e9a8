package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Confirm button of the 6-hour fee notice: goes on to the cancel dialog for the task at position.
 */
class TaskCancelHalfFeeConfirmListener implements ConfirmDialog.ConfirmListener {
  final TaskManageActivity activity;

  final int position;

  TaskCancelHalfFeeConfirmListener(TaskManageActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm() {
    activity.showCancelDialog(position, 0);
  }
}

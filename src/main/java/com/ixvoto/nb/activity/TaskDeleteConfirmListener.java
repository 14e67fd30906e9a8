package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

class TaskDeleteConfirmListener implements ConfirmDialog.ConfirmListener {
  final TaskManageActivity activity;

  final int position;

  TaskDeleteConfirmListener(TaskManageActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onConfirm() {
    activity.showCancelDialog(position, 0);
  }
}

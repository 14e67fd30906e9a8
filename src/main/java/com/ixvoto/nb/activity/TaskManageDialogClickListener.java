/*
 * Confirms a task action from a dialog. It first dismisses the activity's dialog, then sets the
 * task status, sending 3 when type is 1 and 4 for any other type.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskManageDialogClickListener implements View.OnClickListener {
  private final TaskManageActivity activity;

  private final int taskId;

  private final int type;

  TaskManageDialogClickListener(TaskManageActivity activity, int taskId, int type) {
    this.activity = activity;
    this.taskId = taskId;
    this.type = type;
  }

  @Override
  public void onClick(View view) {
    activity.dialog.dismiss();
    activity.setTaskStatus(taskId, type == 1 ? 3 : 4);
  }
}

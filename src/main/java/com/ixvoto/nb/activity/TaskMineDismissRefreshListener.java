/*
 * Reloads the task list through TaskMineActivity.refresh whenever the dialog is dismissed, however
 * it was closed.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class TaskMineDismissRefreshListener implements DialogInterface.OnDismissListener {
  private final TaskMineActivity activity;

  TaskMineDismissRefreshListener(TaskMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.refresh();
  }
}

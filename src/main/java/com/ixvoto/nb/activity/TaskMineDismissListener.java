package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class TaskMineDismissListener implements DialogInterface.OnDismissListener {
  private final TaskMineActivity activity;

  TaskMineDismissListener(TaskMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Reloads the list whenever the dialog closes, however it was dismissed.
    activity.refresh();
  }
}

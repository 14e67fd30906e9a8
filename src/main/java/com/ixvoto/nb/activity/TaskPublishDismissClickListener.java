/*
 * On click, dismisses the activity's step dialog, which must be set before any click arrives.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishDismissClickListener implements View.OnClickListener {
  private final TaskPublishActivity activity;

  TaskPublishDismissClickListener(TaskPublishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.stepDialog.dismiss();
  }
}

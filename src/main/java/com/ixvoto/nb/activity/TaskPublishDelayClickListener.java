/*
 * Keeps a checked flag and a position from creation. On click, passes them to saveStep with the
 * activity's stepType, which is read at click time, not when the listener is built.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishDelayClickListener implements View.OnClickListener {
  private final TaskPublishActivity activity;

  private final boolean checked;

  private final int position;

  TaskPublishDelayClickListener(TaskPublishActivity activity, boolean checked, int position) {
    this.activity = activity;
    this.checked = checked;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    activity.saveStep(activity.stepType, checked, position);
  }
}

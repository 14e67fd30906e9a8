/*
 * On click, asks TaskPublishActivity to show its upload-type dialog; the click itself sends
 * nothing.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishSubmitClickListener implements View.OnClickListener {
  private final TaskPublishActivity activity;

  TaskPublishSubmitClickListener(TaskPublishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showUploadTypeDialog();
  }
}

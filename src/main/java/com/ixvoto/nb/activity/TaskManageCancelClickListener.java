/*
 * Click handler that cancels the task manage activity's browse dialog; cancel, unlike dismiss,
 * also fires any cancel listener set on that dialog.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskManageCancelClickListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    TaskManageCancelClickListener(TaskManageViewActivity taskManageViewActivity) {
        this.activity = taskManageViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.browseDialog.cancel();
    }
}

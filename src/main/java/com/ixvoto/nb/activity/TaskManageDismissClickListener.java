/*
 * Click handler that dismisses the task manage activity's browse dialog without the cancel
 * callback that cancel would fire.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskManageDismissClickListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    TaskManageDismissClickListener(TaskManageViewActivity taskManageViewActivity) {
        this.activity = taskManageViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.browseDialog.dismiss();
    }
}

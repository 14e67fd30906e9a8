/*
 * Closes the activity's package dialog when clicked, using cancel so any cancel listener on the
 * dialog runs.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskCancelClickListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    TaskCancelClickListener(TaskManageViewActivity taskManageViewActivity) {
        activity = taskManageViewActivity;
    }

    @Override
    public void onClick(View view) {

        activity.packageDialog.cancel();
    }
}

/*
 * Click handler that dismisses whichever dialog is currently stored in the task post activity's
 * dialog field.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPostDismissClickListener implements View.OnClickListener {
    final TaskPostBaseActivity activity;

    TaskPostDismissClickListener(TaskPostBaseActivity taskPostBaseActivity) {
        this.activity = taskPostBaseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

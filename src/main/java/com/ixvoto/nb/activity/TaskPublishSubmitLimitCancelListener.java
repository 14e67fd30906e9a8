/*
 * Cancel button of the submit dialog: it only dismisses activity.submitDialog, sending nothing and
 * leaving the form as it was.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishSubmitLimitCancelListener implements View.OnClickListener {
    final TaskPublishActivity activity;

    TaskPublishSubmitLimitCancelListener(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitDialog.dismiss();
    }
}

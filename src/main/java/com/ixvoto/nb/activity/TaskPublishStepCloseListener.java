/*
 * Click handler that dismisses the activity's step dialog. stepDialog is read at click time, so it
 * closes whichever dialog that field holds then.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishStepCloseListener implements View.OnClickListener {

    final TaskPublishActivity activity;

    TaskPublishStepCloseListener(TaskPublishActivity taskPublishActivity) {
        activity = taskPublishActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stepDialog.dismiss();
    }

}

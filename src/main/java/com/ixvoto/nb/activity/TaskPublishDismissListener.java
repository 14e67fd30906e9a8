package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Click handler whose only job is to dismiss the activity's step dialog.
 */
class TaskPublishDismissListener implements View.OnClickListener {

    final TaskPublishActivity activity;

    TaskPublishDismissListener(TaskPublishActivity taskPublishActivity) {
        activity = taskPublishActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stepDialog.dismiss();
    }

}

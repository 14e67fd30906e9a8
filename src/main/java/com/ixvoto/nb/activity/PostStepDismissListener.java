/*
 * Click listener that only dismisses the post step screen's step popup.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class PostStepDismissListener implements View.OnClickListener {

    final TaskPostStepActivity activity;

    PostStepDismissListener(TaskPostStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stepPopup.dismiss();
    }
}

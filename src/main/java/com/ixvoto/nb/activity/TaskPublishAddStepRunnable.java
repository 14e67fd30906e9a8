/*
 * Opens the add-step popup anchored at the given view, unless the activity's step list is already
 * past its limit.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.ixvoto.nb.view.PublishPopup;

class TaskPublishAddStepRunnable implements Runnable {
    final TaskPublishActivity activity;
    final View view;

    TaskPublishAddStepRunnable(TaskPublishActivity taskPublishActivity, View view) {
        this.activity = taskPublishActivity;
        this.view = view;
    }

    @Override
    public void run() {
        // The popup still opens when the count equals limit. With limit 10, 10 steps still open
        // it, while 11 steps show the toast.
        if (this.activity.steps.size() <= this.activity.limit) {
            new PublishPopup(this.activity.activity, new PublishPopupCallback(this)).showPopupWindow(this.view);
        } else {
            this.activity.showToast("已达任务最大步数");
        }
    }
}

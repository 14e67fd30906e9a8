package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskViewBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Task details. Binds them and updates the submit button; in browse-only mode a task with a
 * browse reward starts the countdown that finishes the browse.
 */
class DetailsObserver extends MyProgressSubscriber<TaskViewBean> {
    final TaskViewActivity activity;

    DetailsObserver(TaskViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaskViewBean bean) {
        activity.bindTaskData(bean);
        activity.updateSubmitButton();
        if (activity.browse && activity.taskInfo.getExploreID() > 0) {
            activity.startCountdown(100, 100);
        }
    }
}

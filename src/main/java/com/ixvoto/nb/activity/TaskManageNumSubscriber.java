/*
 * Receives the task-count reply for TaskManageActivity and passes the whole bean to
 * updateTabTitles; the given Context goes to the MyProgressSubscriber constructor.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskManageNumBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskManageNumSubscriber extends MyProgressSubscriber<TaskManageNumBean> {
    final TaskManageActivity activity;

    TaskManageNumSubscriber(TaskManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaskManageNumBean numBean) {
        activity.updateTabTitles(numBean);
    }
}

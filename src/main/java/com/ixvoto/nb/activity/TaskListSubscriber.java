/*
 * Progress-showing subscriber that, on success, replaces the activity's task list with the
 * received tasks and redraws the adapter showing them.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

/**
 * Recommended tasks after a submission. They go into the list the adapter shows.
 */
class TaskListSubscriber extends MyProgressSubscriber<List<TaskBean.TasksBean>> {
    final SubmitTaskSuccessActivity activity;

    TaskListSubscriber(SubmitTaskSuccessActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TaskBean.TasksBean> list) {
        // Clearing first makes each result replace the previous one rather than append; a null
        // result leaves the list empty.
        activity.taskList.clear();
        if (list != null) {
            activity.taskList.addAll(list);
        }
        activity.recommendAdapter.notifyDataSetChanged();
    }
}

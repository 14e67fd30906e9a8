/*
 * Opens the task viewer for a tapped task, sending that task's id as the "id" extra.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a recommended task opens it.
 */
class TaskItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SubmitTaskSuccessActivity activity;

    TaskItemClickListener(SubmitTaskSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes activity.taskList directly, so that list must match the adapter's items
        // in order.
        Router.newIntent(activity.activity).putInt("id", activity.taskList.get(position).getTaskID()).to(TaskViewActivity.class).launch();
    }
}

/*
 * Pull-to-refresh listener that reloads the task manage screen by asking the activity to fetch its
 * data from the server again.
 */
package com.ixvoto.nb.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class TaskManageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TaskManageViewActivity activity;

    TaskManageRefreshListener(TaskManageViewActivity taskManageViewActivity) {
        this.activity = taskManageViewActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.getDataFromServer();
    }
}

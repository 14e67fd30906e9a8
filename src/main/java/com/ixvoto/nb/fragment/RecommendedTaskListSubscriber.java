/*
 * Receives a task list requested by HomeFragment, stops its pull-to-refresh spinner and shows the
 * list.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

class RecommendedTaskListSubscriber extends MyProgressSubscriber<List<TaskBean.TasksBean>> {
    final HomeFragment fragment;

    RecommendedTaskListSubscriber(HomeFragment homeFragment, Context context) {
        super(context);
        this.fragment = homeFragment;
    }

    @Override // com.ixvoto.nb.net.MyProgressSubscriber
    public void onSuccess(List<TaskBean.TasksBean> list) {
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the adapter's rows with this list, so after each refresh only the
        // latest result is shown.
        this.fragment.taskListAdapter.setNewData(list);
    }
}

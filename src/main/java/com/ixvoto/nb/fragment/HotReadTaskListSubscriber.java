/*
 * Receives the hot reading task list and refreshes the fragment: the contents of readTasks are
 * replaced, the pull-to-refresh spinner stops, and the adapter is given the received list.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

/**
 * 网络请求,刷新页面
 */
class HotReadTaskListSubscriber extends MyProgressSubscriber<List<ReadTaskBean.TasksBean>> {

    private final HomeFragment2 fragment;

    HotReadTaskListSubscriber(HomeFragment2 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ReadTaskBean.TasksBean> listBeans) {
        fragment.readTasks.clear();
        fragment.readTasks.addAll(listBeans);
        fragment.mSwipeRefreshLayout.setRefreshing(false);
        // The adapter takes listBeans itself, not the readTasks copy filled above.
        fragment.readListAdapter.setNewData(listBeans);
    }
}

/*
 * Pull-to-refresh handler for HomeFragment: each pull calls the fragment's home-data reload and
 * then its task-list reload, in that order.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;

class HomeFragmentRefreshListener implements MySwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeFragmentRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getDataFromServer();
        fragment.loadTaskList();
    }
}

/*
 * Pull-to-refresh handler for HomeFragment2. Each pull runs two requests again: the home data load
 * and the notices load.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;

class HomeFragment2RefreshListener implements MySwipeRefreshLayout.OnRefreshListener {

    final HomeFragment2 fragment;

    HomeFragment2RefreshListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getDataFromServer();
        fragment.loadNotices();
    }
}

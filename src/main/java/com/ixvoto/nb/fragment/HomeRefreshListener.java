package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;

class HomeRefreshListener implements MySwipeRefreshLayout.OnRefreshListener {

    final HomeFragment2 fragment;

    HomeRefreshListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A pull reloads both the home data and the notices.
        fragment.getDataFromServer();
        fragment.loadNotices();
    }
}

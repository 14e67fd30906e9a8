package com.ixvoto.nb.fragment;

import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;

class HomeRefreshListener2 implements MySwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getDataFromServer();
        fragment.loadTaskList();
    }
}

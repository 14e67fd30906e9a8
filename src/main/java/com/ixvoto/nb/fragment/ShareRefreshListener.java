/*
 * On a pull-to-refresh, hides the spinner at once and then reloads the share data, so the
 * indicator never waits on the request.
 */
package com.ixvoto.nb.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ShareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShareFragment fragment;

    ShareRefreshListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.getDataFromServer();
    }
}

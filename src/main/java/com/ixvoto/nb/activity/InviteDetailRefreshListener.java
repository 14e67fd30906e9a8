/*
 * Pull-to-refresh listener for the invite detail screen: each swipe-down gesture makes the
 * activity it holds fetch its data from the server again.
 */
package com.ixvoto.nb.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class InviteDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InviteDetailActivity activity;

    InviteDetailRefreshListener(InviteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.getDataFromServer();
    }
}

/*
 * Forwards a pull-to-refresh gesture from a SwipeRefreshLayout to the owning message activity,
 * which re-queries its recent contacts.
 */
package com.ixvoto.nb.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class MyMsgRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyMsgActivity activity;

    MyMsgRefreshListener(MyMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.queryRecentContacts2();
    }
}

/*
 * Forwards a swipe-to-refresh gesture to BaseListActivity.refresh, which resets paging to page 1
 * and reloads the list.
 */
package com.ixvoto.nb.base;

import android.support.v4.widget.SwipeRefreshLayout;

class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final BaseListActivity activity;
  
  ActivityRefreshListener(BaseListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onRefresh() {
    this.activity.refresh();
  }
}

/*
 * Answers a pull-to-refresh on MsgListFragment by turning the spinner off at once; no data is
 * requested here.
 */
package com.ixvoto.nb.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class MsgListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MsgListFragment fragment;

  MsgListRefreshListener(MsgListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.swipeRefreshLayout.setRefreshing(false);
  }
}

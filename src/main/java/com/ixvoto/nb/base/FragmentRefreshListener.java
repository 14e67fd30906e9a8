/*
 * Forwards a swipe-to-refresh gesture to the fragment's refresh method.
 */
package com.ixvoto.nb.base;

import android.support.v4.widget.SwipeRefreshLayout;

class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final BaseListFragment fragment;
  
  FragmentRefreshListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onRefresh() {
    this.fragment.refresh();
  }
}

/*
 * Forwards the adapter's load-more request to BaseListActivity.loadNextPage, which advances the
 * page number and fetches that page.
 */
package com.ixvoto.nb.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ActivityLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final BaseListActivity activity;
  
  ActivityLoadMoreListener(BaseListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onLoadMoreRequested() {
    this.activity.loadNextPage();
  }
}

/*
 * Forwards the adapter's load-more request to the fragment's loadNextPage.
 */
package com.ixvoto.nb.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final BaseListFragment fragment;
  
  FragmentLoadMoreListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onLoadMoreRequested() {
    this.fragment.loadNextPage();
  }
}

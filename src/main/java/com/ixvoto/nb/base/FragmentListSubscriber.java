/*
 * Merges one page of results into a BaseListFragment's adapter, treating the load as a refresh
 * while the swipe layout is refreshing. On a refresh the old items are cleared before the new ones
 * are appended. Load-more ends on an empty page or when the total count is below the page size.
 */
package com.ixvoto.nb.base;

import android.content.Context;

import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class FragmentListSubscriber extends MyProgressSubscriber {
  final BaseListFragment fragment;

  FragmentListSubscriber(BaseListFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }
  
  @Override
  public void onComplete() {
    super.onComplete();
    if (this.fragment.swipeRefreshLayout.isRefreshing())
      this.fragment.swipeRefreshLayout.setRefreshing(false);
  }
  
  @Override
  public void onError(ApiException e) {
    super.onError(e);
    onComplete();
    // Steps the page back so the next load asks for the same page again; loadMoreEnd then stops
    // further automatic loading.
    this.fragment.page -= 1;
    this.fragment.adapter.loadMoreEnd();
  }
  
  @Override
  public void onSuccess(Object result) {
    onSuccess((List)result);
  }
  
  public void onSuccess(List list) {
    // Clearing before the empty check lets an empty refresh show an empty list.
    if (this.fragment.swipeRefreshLayout.isRefreshing())
      this.fragment.adapter.getData().clear();
    if (list == null || list.isEmpty()) {
      if (this.fragment.swipeRefreshLayout.isRefreshing()) {
        this.fragment.adapter.getItemCount();
        this.fragment.adapter.notifyDataSetChanged();
      }
      this.fragment.adapter.loadMoreEnd();
      return;
    }
    this.fragment.adapter.addData(list);
    this.fragment.adapter.loadMoreComplete();
    if (this.fragment.adapter.getData().size() < this.fragment.getPageSize())
      this.fragment.adapter.loadMoreEnd();
  }
}

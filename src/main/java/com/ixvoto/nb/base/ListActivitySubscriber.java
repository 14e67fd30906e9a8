/*
 * Merges each page of results into a BaseListActivity's adapter, replacing the items when the
 * swipe layout is refreshing and appending them otherwise. Load-more ends on an empty page or when
 * the total count is below getPageSize. A failure marks the load as failed and steps the page
 * back.
 */
package com.ixvoto.nb.base;

import android.content.Context;

import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

class ListActivitySubscriber extends MyProgressSubscriber {
  final BaseListActivity activity;

  ListActivitySubscriber(BaseListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onComplete() {
    super.onComplete();
    if (this.activity.swipeRefreshLayout.isRefreshing())
      this.activity.swipeRefreshLayout.setRefreshing(false);
  }
  
  @Override
  public void onError(ApiException e) {
    super.onError(e);
    // onComplete is called here too, so a failed refresh also stops the spinner.
    onComplete();
    this.activity.page -= 1;
    this.activity.adapter.loadMoreFail();
  }
  
  @Override
  public void onSuccess(Object result) {
    // The result is cast to List, so any other type throws ClassCastException.
    onSuccess((List)result);
  }
  
  public void onSuccess(List list) {
    if (this.activity.swipeRefreshLayout.isRefreshing())
      this.activity.adapter.getData().clear();
    if (list == null || list.isEmpty()) {
      if (this.activity.swipeRefreshLayout.isRefreshing()) {
        this.activity.adapter.getItemCount();
        this.activity.adapter.notifyDataSetChanged();
      }
      this.activity.adapter.loadMoreEnd();
      return;
    }
    this.activity.adapter.addData(list);
    this.activity.adapter.loadMoreComplete();
    // Counts every item in the adapter: a refresh returning 12 items with a page size of 20 ends
    // load-more at once.
    if (this.activity.adapter.getData().size() < this.activity.getPageSize())
      this.activity.adapter.loadMoreEnd();
  }
}

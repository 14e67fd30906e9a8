/*
 * Binds MsgListFragment's swipe-refresh layout and recycler view from the inflated source, and
 * unbind clears both fields; neither view gets a click listener, so nothing else needs undoing.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;

public class MsgListFragment_ViewBinding<T extends MsgListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MsgListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws instead of returning null if either id is absent from source.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", PRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}

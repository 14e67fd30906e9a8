/*
 * View binding for HomeFragment2: the constructor looks up each required view in the inflated
 * source, stores it in the fragment's fields and attaches a click listener to the search box.
 * unbind undoes this by clearing every field and that listener, and it can run only once per
 * binding. The constructor needs the layout already inflated, and unbind should run before the
 * views are discarded so the fragment stops pointing at them.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.view.AutoTextView;
import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment2_ViewBinding<T extends HomeFragment2> implements Unbinder {
  protected T target;

  private View searchTaskView;

  @UiThread
  public HomeFragment2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source instead of leaving a null
    // field; the quoted text names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.searchTask, "field 'searchTask' and method 'onViewClicked'");
    target.searchTask = Utils.castView(view, R.id.searchTask, "field 'searchTask'", LinearLayout.class);
    // Kept in the binding so unbind can still reach the view and detach its listener after
    // target.searchTask has been set to null.
    searchTaskView = view;
    view.setOnClickListener(new HomeFragment2ClickListener(this, target));
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.myToolbar, "field 'myToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.moreTask = Utils.findRequiredViewAsType(source, R.id.moreTask, "field 'moreTask'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", MySwipeRefreshLayout.class);
    target.autoTextView = Utils.findRequiredViewAsType(source, R.id.auto_tv, "field 'autoTextView'", AutoTextView.class);
    target.gongGao = Utils.findRequiredViewAsType(source, R.id.gongGao, "field 'gongGao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled only at the end of unbind, so a second call fails here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.searchTask = null;
    target.myToolbar = null;
    target.collapsingToolbar = null;
    target.mAppbar = null;
    target.moreTask = null;
    target.recyclerview = null;
    target.scrollView = null;
    target.coordinatorLayout = null;
    target.mSwipeRefreshLayout = null;
    target.autoTextView = null;
    target.gongGao = null;

    // Detaches the listener that was built with this binding and the target, so the view no longer
    // leads back to them.
    searchTaskView.setOnClickListener(null);
    searchTaskView = null;

    this.target = null;
  }
}

/*
 * View binding for HomeFragment: the constructor resolves each required view from the inflated
 * source into the fragment's fields, and for the nine clickable views it also keeps a private
 * reference and attaches a dedicated listener class built from this binding and the target. unbind
 * clears all nineteen fields, detaches the nine listeners through the private references and marks
 * the binding as spent, so a second call throws. Binding must happen after inflation, and a view
 * missing from the layout makes the constructor throw rather than leave a null field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.view.refresh.MySwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Private copies of the clickable views; unbind relies on them to detach listeners after the
   * target's own fields have been nulled.
   */
  private View messageView;

  private View searchTaskView;

  private View moreTaskView;

  private View shareCodeView;

  private View menuRecyclerviewView;

  private View headMenuShopView;

  private View headMenuTask1View;

  private View headMenuTask2View;

  private View headMenuVipView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so one reference serves the cast
    // into the target field, the private copy and the listener call.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The description string names both the field and the click handler, and it appears in the
    // exception if R.id.message is missing from source.
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", RelativeLayout.class);
    messageView = view;
    // Each clickable view gets its own listener class, and every one of them receives this binding
    // and the target.
    view.setOnClickListener(new HomeMessageClickListener(this, target));
    // Views without a click handler are fetched and cast in one step and get no private copy,
    // since unbind has no listener to remove from them.
    target.msgDot = Utils.findRequiredViewAsType(source, R.id.msg_dot, "field 'msgDot'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.searchTask, "field 'searchTask' and method 'onViewClicked'");
    target.searchTask = Utils.castView(view, R.id.searchTask, "field 'searchTask'", LinearLayout.class);
    searchTaskView = view;
    view.setOnClickListener(new HomeSearchTaskClickListener(this, target));
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.myToolbar, "field 'myToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.moreTask, "field 'moreTask' and method 'onViewClicked'");
    target.moreTask = Utils.castView(view, R.id.moreTask, "field 'moreTask'", TextView.class);
    moreTaskView = view;
    view.setOnClickListener(new HomeMoreTaskClickListener(this, target));
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", PRecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.share_code, "field 'shareCode' and method 'onViewClicked'");
    target.shareCode = Utils.castView(view, R.id.share_code, "field 'shareCode'", ImageView.class);
    shareCodeView = view;
    view.setOnClickListener(new HomeShareCodeClickListener(this, target));
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", ImageView.class);
    // The click listener goes on the list view as a whole, not on its rows.
    view = Utils.findRequiredView(source, R.id.menu_recyclerview, "field 'menuRecyclerview' and method 'onViewClicked'");
    target.menuRecyclerview = Utils.castView(view, R.id.menu_recyclerview, "field 'menuRecyclerview'", PRecyclerView.class);
    menuRecyclerviewView = view;
    view.setOnClickListener(new HomeMenuRecyclerviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.head_menu_shop, "field 'headMenuShop' and method 'onViewClicked'");
    target.headMenuShop = Utils.castView(view, R.id.head_menu_shop, "field 'headMenuShop'", TextView.class);
    headMenuShopView = view;
    view.setOnClickListener(new HomeHeadMenuShopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.head_menu_task1, "field 'headMenuTask1' and method 'onViewClicked'");
    target.headMenuTask1 = Utils.castView(view, R.id.head_menu_task1, "field 'headMenuTask1'", TextView.class);
    headMenuTask1View = view;
    view.setOnClickListener(new HomeHeadMenuTask1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.head_menu_task2, "field 'headMenuTask2' and method 'onViewClicked'");
    target.headMenuTask2 = Utils.castView(view, R.id.head_menu_task2, "field 'headMenuTask2'", TextView.class);
    headMenuTask2View = view;
    view.setOnClickListener(new HomeHeadMenuTask2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.head_menu_vip, "field 'headMenuVip' and method 'onViewClicked'");
    target.headMenuVip = Utils.castView(view, R.id.head_menu_vip, "field 'headMenuVip'", TextView.class);
    headMenuVipView = view;
    view.setOnClickListener(new HomeHeadMenuVipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so a repeated unbind turns into an
    // IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener removal below goes through the private copies, not these fields, so the fields
    // can be cleared first.
    target.scrollView = null;
    target.message = null;
    target.msgDot = null;
    target.mBanner = null;
    target.searchTask = null;
    target.myToolbar = null;
    target.collapsingToolbar = null;
    target.mAppbar = null;
    target.moreTask = null;
    target.mRecyclerview = null;
    target.coordinatorLayout = null;
    target.mSwipeRefreshLayout = null;
    target.shareCode = null;
    target.msg = null;
    target.menuRecyclerview = null;
    target.headMenuShop = null;
    target.headMenuTask1 = null;
    target.headMenuTask2 = null;
    target.headMenuVip = null;

    // Each of the nine clickable views loses its listener and then the binding's reference, in the
    // same order the constructor attached them.
    messageView.setOnClickListener(null);
    messageView = null;
    searchTaskView.setOnClickListener(null);
    searchTaskView = null;
    moreTaskView.setOnClickListener(null);
    moreTaskView = null;
    shareCodeView.setOnClickListener(null);
    shareCodeView = null;
    menuRecyclerviewView.setOnClickListener(null);
    menuRecyclerviewView = null;
    headMenuShopView.setOnClickListener(null);
    headMenuShopView = null;
    headMenuTask1View.setOnClickListener(null);
    headMenuTask1View = null;
    headMenuTask2View.setOnClickListener(null);
    headMenuTask2View = null;
    headMenuVipView.setOnClickListener(null);
    headMenuVipView = null;

    // Marks the binding spent for the check at the top of this method.
    this.target = null;
  }
}

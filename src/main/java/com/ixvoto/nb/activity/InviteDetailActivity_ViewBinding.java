/*
 * Binds InviteDetailActivity's views from its layout and hooks up the search and cancel clicks,
 * following ButterKnife's generated binding pattern. The constructor looks up each id and stores
 * the view in the target's package fields. unbind undoes this: it nulls those fields and removes
 * the two click listeners it set.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class InviteDetailActivity_ViewBinding<T extends InviteDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listeners from these same views.
   */
  private View searchClickView;
  private View cancelClickView;

  @UiThread
  public InviteDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // ButterKnife's Utils helpers throw, quoting the description text, when an id is missing or
    // has the wrong type, so the layout must contain every id bound here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.searchTask = Utils.findRequiredViewAsType(source, R.id.searchTask, "field 'searchTask'", ShapeLinearLayout.class);
    View view;
    // Fetched as a plain View first so that one reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new InviteSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new InviteDetailClickHandler(this, target));
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PRecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the clearing below does not depend on what the
    // base binding leaves in this.target.
    InviteDetailActivity target = this.target;

    super.unbind();

    target.etSearch = null;
    target.searchTask = null;
    target.tvSearch = null;
    target.tvCancel = null;
    target.tabMain = null;
    target.recyclerview = null;
    target.swiperefreshlayout = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}

/*
 * Binds TaskManageActivity's tab bar, list, swipe layout and fab to its fields, wires fab clicks
 * through TaskManageFabClickListener, and undoes both in unbind.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskManageActivity_ViewBinding<T extends TaskManageActivity> extends BaseActivity_ViewBinding<T> {
  private View viewFab;

  @UiThread
  public TaskManageActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PRecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // The quoted description goes into Butter Knife's error when the fab id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", ImageView.class);
    // viewFab keeps the view so unbind can detach the listener after target.fab has been nulled.
    viewFab = view;
    view.setOnClickListener(new TaskManageFabClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is read before super.unbind(), so the clearing below works on the instance this
    // binding was created for.
    T target = this.target;
    super.unbind();

    target.tabMain = null;
    target.recyclerview = null;
    target.swiperefreshlayout = null;
    target.fab = null;

    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}

/*
 * Connects TaskViewActivity's fields to views in the inflated layout and sends clicks on three of
 * them to the activity. The constructor looks up each view by id, checks its type and assigns the
 * field. For the message, shop and submit views, it also keeps the view in a private field and
 * installs a debounced listener that calls target.onViewClicked with the clicked view. unbind must
 * come after the constructor and run only once; it nulls the activity's view fields, detaches the
 * three listeners and drops the kept views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.CirclePercentView;

public class TaskViewActivity_ViewBinding<T extends TaskViewActivity> extends BaseActivity_ViewBinding<T> {
  private View messageView;

  private View shopView;

  private View submitView;

  @UiThread
  public TaskViewActivity_ViewBinding(T target, View source) {
    // The base binding is set up first; it supplies the inherited target that unbind reads.
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and the quoted text names the field in that error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
    target.taskRecycle = Utils.findRequiredViewAsType(source, R.id.taskRecycle, "field 'taskRecycle'", PRecyclerView.class);
    View view;
    // The view is looked up once and reused both for the field and for the listener. It is also
    // kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = Utils.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share one handler, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining views are bound as fields only and have no click handling.
    target.circlepercentview = Utils.findRequiredViewAsType(source, R.id.circlepercentview, "field 'circlepercentview'", CirclePercentView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ImageView.class);
    target.timeControl = Utils.findRequiredViewAsType(source, R.id.time_control, "field 'timeControl'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured in a local first, so its fields can still be cleared after
    // super.unbind runs.
    T target = this.target;
    super.unbind();

    target.titleName = null;
    target.mytoolbar = null;
    target.taskRecycle = null;
    target.ivMessage = null;
    target.ivShop = null;
    target.tvSubmit = null;
    target.circlepercentview = null;
    target.time = null;
    target.timeControl = null;
    target.fab = null;
    target.rlBottom = null;

    // The anonymous listeners hold target, so they are detached before the kept views are dropped;
    // this stops the views from keeping the activity alive.
    messageView.setOnClickListener(null);
    messageView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

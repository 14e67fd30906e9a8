/*
 * Binds TaskListFragment2's three header views, refresh, payType and jType, and routes their
 * clicks to onViewClicked through debounced listeners. The constructor stores each view both on
 * the fragment and in a private field. unbind uses those fields to clear the listeners and drop
 * the references.
 */
package com.ixvoto.nb.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseListFragment_ViewBinding;

public class TaskListFragment2_ViewBinding<T extends TaskListFragment2> extends BaseListFragment_ViewBinding<T> {
  private View refreshView;

  private View payTypeView;

  private View jTypeView;

  @UiThread
  public TaskListFragment2_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws if the layout lacks the ID, naming the field and method in its
    // message; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", RelativeLayout.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payType, "field 'payType' and method 'onViewClicked'");
    target.payType = Utils.castView(view, R.id.payType, "field 'payType'", RelativeLayout.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jType, "field 'jType' and method 'onViewClicked'");
    target.jType = Utils.castView(view, R.id.jType, "field 'jType'", RelativeLayout.class);
    jTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before the base unbind runs, so the fields below can still be cleared on
    // it.
    T target = this.target;
    super.unbind();

    target.refresh = null;
    target.payType = null;
    target.jType = null;

    // Clearing each listener releases the anonymous listener's hold on the fragment.
    refreshView.setOnClickListener(null);
    refreshView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    jTypeView.setOnClickListener(null);
    jTypeView = null;
  }
}

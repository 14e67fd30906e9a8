/*
 * Connects WXBindActivity's annotated fields to views in the inflated layout and sends clicks on
 * the WeChat button to onViewClicked. unbind undoes this. Both views are required, so a layout
 * that lacks either id fails during construction instead of leaving a null field.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class WXBindActivity_ViewBinding<T extends WXBindActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The clicked view is kept here so that unbind can remove its listener.
   */
  private View weChatLoginView;

  @UiThread
  public WXBindActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.weChatLogin, "field 'weChatLogin' and method 'onViewClicked'");
    target.weChatLogin = Utils.castView(view, R.id.weChatLogin, "field 'weChatLogin'", ShapeTextView.class);
    weChatLoginView = view;
    // ButterKnife's debouncing listener drops a repeat click made within the same frame, so rapid
    // taps cannot start two WeChat authorizations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.weChatLayout = Utils.findRequiredViewAsType(source, R.id.weChatLayout, "field 'weChatLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps a reference to the target for the clearing below, even if the
    // superclass's unbind clears its own reference.
    T target = this.target;
    super.unbind();

    target.weChatLogin = null;
    target.weChatLayout = null;

    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
  }
}

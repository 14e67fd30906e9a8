/*
 * Binds TaskVipActivity's vipBuy button and sends its clicks, debounced, to
 * target.onViewClicked(), which takes no view argument. After the base binding's own unbind,
 * unbind nulls the field, removes the listener and drops the kept view.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskVipActivity_ViewBinding<T extends TaskVipActivity> extends BaseActivity_ViewBinding<T> {
  private View vipBuyView;

  @UiThread
  public TaskVipActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.vipBuy, "field 'vipBuy' and method 'onViewClicked'");
    target.vipBuy = Utils.castView(view, R.id.vipBuy, "field 'vipBuy'", Button.class);
    // The view is kept so that unbind can detach the listener, which holds the activity through
    // target.
    vipBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.vipBuy = null;

    vipBuyView.setOnClickListener(null);
    vipBuyView = null;
  }
}

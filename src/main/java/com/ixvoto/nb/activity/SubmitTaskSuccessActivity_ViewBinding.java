/*
 * Binds the submitted-task screen's recycler view and message text to the activity's fields by
 * resource id, and clears those fields again in unbind.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class SubmitTaskSuccessActivity_ViewBinding<T extends SubmitTaskSuccessActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SubmitTaskSuccessActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", PRecyclerView.class);
    target.msgInfo = Utils.findRequiredViewAsType(source, R.id.msgInfo, "field 'msgInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied before super.unbind runs, so both fields are still cleared on that copy
    // afterwards.
    SubmitTaskSuccessActivity target = (SubmitTaskSuccessActivity) this.target;

    super.unbind();
    target.rv = null;
    target.msgInfo = null;
  }
}

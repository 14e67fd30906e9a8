/*
 * Binds MsgInfoActivity's views by id and routes clicks on the image and send buttons to its
 * onViewClicked through listener objects. The two clickable views are also kept here, so unbind
 * can detach their listeners after the target's fields are nulled. unbind is meant to run once per
 * binding, since it nulls those kept references.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class MsgInfoActivity_ViewBinding<T extends MsgInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View sendImageView;

  private View sendBtnView;

  @UiThread
  public MsgInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", PRecyclerView.class);
    View view;
    // Lookup and cast are split so the untyped view can be kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.sendImage, "field 'sendImage' and method 'onViewClicked'");
    target.sendImage = Utils.castView(view, R.id.sendImage, "field 'sendImage'", ImageView.class);
    sendImageView = view;
    view.setOnClickListener(new MsgInfoViewClick(this, target));
    target.sendBox = Utils.findRequiredViewAsType(source, R.id.sendBox, "field 'sendBox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", LinearLayout.class);
    sendBtnView = view;
    view.setOnClickListener(new MsgInfoClickListener(this, target));
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.swiperefreshlayout = null;
    target.recyclerView = null;
    target.sendImage = null;
    target.sendBox = null;
    target.sendBtn = null;
    target.ivAdd = null;

    // The target's fields are already null at this point, so listeners are cleared through the
    // views stored in this binding.
    sendImageView.setOnClickListener(null);
    sendImageView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}

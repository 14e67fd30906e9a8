/*
 * Generated Butter Knife binding that assigns four views from TaskUserInfoActivity's layout: the
 * call-me icon, the message box, the send button and its container. No listeners are attached
 * here. unbind keeps the target in a local before super.unbind, then clears the four fields so the
 * activity no longer holds the views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class TaskUserInfoActivity_ViewBinding<T extends TaskUserInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TaskUserInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.callMe = Utils.findRequiredViewAsType(source, R.id.callMe, "field 'callMe'", ImageView.class);
    target.sendBox = Utils.findRequiredViewAsType(source, R.id.sendBox, "field 'sendBox'", EditText.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.sendMsgBox = Utils.findRequiredViewAsType(source, R.id.sendMsgBox, "field 'sendMsgBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.callMe = null;
    target.sendBox = null;
    target.sendBtn = null;
    target.sendMsgBox = null;
  }
}

/*
 * Binds the register screen's views from the inflated layout into RegisterActivity's fields and
 * attaches a listener to each of its three clickable views; unbind undoes both. The constructor
 * runs on the UI thread after the base binding. Each required lookup fails with its description
 * string if the id is absent or the view has another type. The clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.AutoClearEditText;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener set on the get_code view.
   */
  private View getCodeView;

  private View registerView;

  private View ruleView;

  @UiThread
  public RegisterActivity_ViewBinding(final T activity, View view) {
    super(activity, view);

    activity.logo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'logo'", ImageView.class);
    activity.logo2 = Utils.findRequiredViewAsType(view, R.id.logo2, "field 'logo2'", ImageView.class);
    activity.etMobile = Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'etMobile'", AutoClearEditText.class);
    activity.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", AutoClearEditText.class);
    // One lookup serves both the activity field and the click listener, and clickView is reused in
    // turn for each of the three clickable views.
    View clickView = Utils.findRequiredView(view, R.id.get_code, "field 'getCode' and method 'onClick'");
    activity.getCode = Utils.castView(clickView, R.id.get_code, "field 'getCode'", TextView.class);
    getCodeView = clickView;
    clickView.setOnClickListener(new RegisterGetCodeClickListener(this, activity));
    activity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'etPwd'", AutoClearEditText.class);
    activity.etRpwd = Utils.findRequiredViewAsType(view, R.id.et_rpwd, "field 'etRpwd'", AutoClearEditText.class);
    clickView = Utils.findRequiredView(view, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    activity.btnRegister = Utils.castView(clickView, R.id.btn_register, "field 'btnRegister'", SuperTextView.class);
    registerView = clickView;
    clickView.setOnClickListener(new RegisterButtonClickListener(this, activity));
    clickView = Utils.findRequiredView(view, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    activity.tvRule = Utils.castView(clickView, R.id.tv_rule, "field 'tvRule'", TextView.class);
    ruleView = clickView;
    clickView.setOnClickListener(new RegisterRuleClickListener(this, activity));
    activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before super.unbind(), so the fields below are cleared on the
    // same activity whatever the base unbind does with target.
    RegisterActivity activity = (RegisterActivity) this.target;
    super.unbind();
    activity.logo = null;
    activity.logo2 = null;
    activity.etMobile = null;
    activity.etCode = null;
    activity.getCode = null;
    activity.etPwd = null;
    activity.etRpwd = null;
    activity.btnRegister = null;
    activity.tvRule = null;
    activity.scrollView = null;
    // Listeners are removed and the references dropped. unbind expects a single call, since a
    // second call would find these fields already null.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}

/*
 * ButterKnife-style view binding for LoginActivity. The constructor looks up each required view by
 * id and casts it into the activity's fields. It also attaches a click listener to the five
 * clickable views and keeps those views so unbind can detach them. unbind runs after the
 * constructor: it nulls every injected field, clears the listeners, and releases the saved views,
 * so a second call would hit null views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.rclayout.RCRelativeLayout;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;
import com.ixvoto.nb.view.AutoClearEditText;

/**
 * The type parameter lets a subclass of LoginActivity reuse this binding, while the base binding
 * handles the views it declares.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The five fields below hold the views that received a click listener, kept only so unbind can
   * remove those listeners.
   */
  private View backClickView;
  private View registClickView;
  private View loginClickView;
  private View weixinLoginClickView;
  private View imgWeixinClickView;

  @UiThread
  public LoginActivity_ViewBinding(final T activity, View view) {
    // The base binding runs first so that its views are bound before this class's.
    super(activity, view);

    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // layout that drops one of these views fails at bind time.
    View view1 = Utils.findRequiredView(view, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    activity.backIv = Utils.castView(view1, R.id.back_iv, "field 'backIv'", ImageView.class);
    backClickView = view1;
    // Each clickable view gets its own listener object that holds this binding and the activity.
    view1.setOnClickListener(new BackClickListener(this, activity));
    activity.logo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'logo'", ImageView.class);
    activity.etMobile = Utils.findRequiredViewAsType(view, R.id.et_mobile, "field 'etMobile'", AutoClearEditText.class);
    activity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'etPwd'", AutoClearEditText.class);
    activity.accountLoginLayout = Utils.findRequiredViewAsType(view, R.id.account_login_layout, "field 'accountLoginLayout'", LinearLayout.class);

    View view2 = Utils.findRequiredView(view, R.id.regist, "field 'regist' and method 'onViewClicked'");
    activity.regist = Utils.castView(view2, R.id.regist, "field 'regist'", TextView.class);
    registClickView = view2;
    view2.setOnClickListener(new RegistClickListener(this, activity));
    View view3 = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    activity.btnLogin = Utils.castView(view3, R.id.btn_login, "field 'btnLogin'", SuperTextView.class);
    loginClickView = view3;
    view3.setOnClickListener(new LoginClickListener(this, activity));
    activity.tvRule = Utils.findRequiredViewAsType(view, R.id.tv_rule, "field 'tvRule'", CheckBox.class);

    View view4 = Utils.findRequiredView(view, R.id.weixin_login, "field 'weixinLogin' and method 'onViewClicked'");
    activity.weixinLogin = Utils.castView(view4, R.id.weixin_login, "field 'weixinLogin'", RCRelativeLayout.class);
    weixinLoginClickView = view4;
    view4.setOnClickListener(new LoginBindingClickListener(this, activity));
    activity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", LinearLayout.class);
    activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);

    View view5 = Utils.findRequiredView(view, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    activity.imgWeixin = Utils.castView(view5, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    imgWeixinClickView = view5;
    view5.setOnClickListener(new LoginBindingClickListenerAlt(this, activity));
    activity.service = Utils.findRequiredViewAsType(view, R.id.service, "field 'service'", LinearLayout.class);
    activity.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind runs, so the fields below can still be cleared
    // through it.
    final T activity = this.target;
    super.unbind();

    // Clearing these fields drops the activity's references to views from the layout it was bound
    // to.
    activity.backIv = null;
    activity.logo = null;
    activity.etMobile = null;
    activity.etPwd = null;
    activity.accountLoginLayout = null;
    activity.regist = null;
    activity.btnLogin = null;
    activity.tvRule = null;
    activity.weixinLogin = null;
    activity.content = null;
    activity.scrollView = null;
    activity.imgWeixin = null;
    activity.service = null;
    activity.root = null;

    // Each listener is removed before its saved view is released, so the view no longer refers to
    // a listener that holds this binding and the activity.
    this.backClickView.setOnClickListener(null);
    this.backClickView = null;
    this.registClickView.setOnClickListener(null);
    this.registClickView = null;
    this.loginClickView.setOnClickListener(null);
    this.loginClickView = null;
    this.weixinLoginClickView.setOnClickListener(null);
    this.weixinLoginClickView = null;
    this.imgWeixinClickView.setOnClickListener(null);
    this.imgWeixinClickView = null;
  }
}

/*
 * Binds the sign-in screen's views to the activity's fields and wires its six clickable views to
 * click listeners. The constructor looks up each view by resource id and fails if a required view
 * is missing from the layout. For clickable views it also keeps the view in this binding and gives
 * it a listener built with both the binding and the target. unbind reverses this: it clears the
 * target's fields, then detaches and forgets each kept view.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class SigninActivity_ViewBinding<T extends SigninActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The clickable views are held in fields for one reason: unbind must reach them again to remove
   * their click listeners.
   */
  private View backIvView;

  private View btnSigninView;

  private View bannerView;

  private View goMoneyView;

  private View inviteFriendsView;

  private View goAttentionView;

  @UiThread
  public SigninActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // The top view is bound as a plain View, with no cast, because no more specific type is
    // needed.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // The lookup message names both the field and the click method, so a missing view reports both
    // uses of it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each clickable view gets its own listener class, built from this binding and the target; the
    // other five views below follow the same pattern.
    view.setOnClickListener(new SigninBindingClickListener(this, target));
    // Views that are only displayed are looked up and cast in one step and are not kept in the
    // binding.
    target.mytitleBar = Utils.findRequiredViewAsType(source, R.id.mytitleBar, "field 'mytitleBar'", LinearLayout.class);
    target.tvSigninDay = Utils.findRequiredViewAsType(source, R.id.tv_signin_day, "field 'tvSigninDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", SuperTextView.class);
    btnSigninView = view;
    view.setOnClickListener(new SigninButtonClickListener(this, target));
    target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", PRecyclerView.class);
    target.signDesc = Utils.findRequiredViewAsType(source, R.id.sign_desc, "field 'signDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    bannerView = view;
    view.setOnClickListener(new SigninBannerClickListener(this, target));
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_money, "field 'goMoney' and method 'onViewClicked'");
    target.goMoney = Utils.castView(view, R.id.go_money, "field 'goMoney'", TextView.class);
    goMoneyView = view;
    view.setOnClickListener(new SigninGoMoneyClickListener(this, target));
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_friends, "field 'inviteFriends' and method 'onViewClicked'");
    target.inviteFriends = Utils.castView(view, R.id.invite_friends, "field 'inviteFriends'", TextView.class);
    inviteFriendsView = view;
    view.setOnClickListener(new SigninInviteFriendsClickListener(this, target));
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_attention, "field 'goAttention' and method 'onViewClicked'");
    target.goAttention = Utils.castView(view, R.id.go_attention, "field 'goAttention'", TextView.class);
    goAttentionView = view;
    view.setOnClickListener(new SigninGoAttentionClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable before super.unbind runs, so the fields below are
    // nulled on that copy whatever the base class does to its own reference.
    SigninActivity target = (SigninActivity) this.target;

    super.unbind();
    target.topView = null;
    target.backIv = null;
    target.mytitleBar = null;
    target.tvSigninDay = null;
    target.btnSignin = null;
    target.progressRv = null;
    target.signDesc = null;
    target.banner = null;
    target.text1 = null;
    target.goMoney = null;
    target.text2 = null;
    target.inviteFriends = null;
    target.text3 = null;
    target.goAttention = null;

    // Each listener is removed before its view reference is dropped, so a view that outlives the
    // screen no longer holds the binding or the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    btnSigninView.setOnClickListener(null);
    btnSigninView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    goMoneyView.setOnClickListener(null);
    goMoneyView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    goAttentionView.setOnClickListener(null);
    goAttentionView = null;
  }
}

/*
 * Binds MyAssetsActivity's fields to views by id and attaches click listeners to the five
 * clickable views: balance detail, recharge, withdraw, invite and daily welfare. Each is routed to
 * onViewClicked through its own listener object. Each clickable view is also stored in a field
 * here, because unbind nulls the target's fields first and then needs these references to remove
 * the listeners. The icon and text views are plain lookups with no listener.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class MyAssetsActivity_ViewBinding<T extends MyAssetsActivity> extends BaseActivity_ViewBinding<T> {
  private View balaceDetailView;

  private View rechargeView;

  private View withdrawView;

  private View rlInviteView;

  private View rlEverdayView;

  @UiThread
  public MyAssetsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each required lookup throws with the quoted description if the id is absent from the layout
    // or the view has a different type, so the layout and field types must match.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    View view;
    // Lookup and cast are split so the untyped view can be kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.balaceDetail, "field 'balaceDetail' and method 'onViewClicked'");
    target.balaceDetail = Utils.castView(view, R.id.balaceDetail, "field 'balaceDetail'", ImageView.class);
    balaceDetailView = view;
    view.setOnClickListener(new MyAssetsViewBalaceDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", SuperTextView.class);
    rechargeView = view;
    view.setOnClickListener(new MyAssetsViewRechargeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onViewClicked'");
    target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", SuperTextView.class);
    withdrawView = view;
    view.setOnClickListener(new MyAssetsViewWithdrawClickListener(this, target));
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.icon1, "field 'icon1'", ImageView.class);
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'cashMoney'", TextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'rechargeMoney'", TextView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.icon3, "field 'icon3'", ImageView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.icon4, "field 'icon4'", ImageView.class);
    target.tvXd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tvXd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
    rlInviteView = view;
    view.setOnClickListener(new MyAssetsViewInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_everday, "field 'rlEverday' and method 'onViewClicked'");
    target.rlEverday = Utils.castView(view, R.id.rl_everday, "field 'rlEverday'", RelativeLayout.class);
    rlEverdayView = view;
    view.setOnClickListener(new MyAssetsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is captured in a local first, so its fields can still be cleared after super.unbind()
    // runs.
    T target = this.target;
    super.unbind();

    target.allMoney = null;
    target.ivLook = null;
    target.balaceDetail = null;
    target.recharge = null;
    target.withdraw = null;
    target.icon1 = null;
    target.cashMoney = null;
    target.icon2 = null;
    target.rechargeMoney = null;
    target.icon3 = null;
    target.deposit = null;
    target.icon4 = null;
    target.tvXd = null;
    target.rlInvite = null;
    target.rlEverday = null;

    // Listeners are detached and the stored views dropped, so the views no longer hold this
    // binding. This relies on unbind running once, since these fields are null afterwards.
    balaceDetailView.setOnClickListener(null);
    balaceDetailView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlEverdayView.setOnClickListener(null);
    rlEverdayView = null;
  }
}

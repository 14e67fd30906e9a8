/*
 * Binds the recharge layout's views into a RechargeActivity's fields and attaches click listeners
 * to the two payment selector rows and the confirm button. The constructor looks up each required
 * view by id and casts it to its field's type. It keeps the three clickable views in its own
 * fields so they can be reached later. unbind runs the base unbind, then nulls every target field,
 * then detaches and drops the three listener views.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.shape.ShapeButton;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the listener from the WeChat row; the other two View fields do
   * the same for their views.
   */
  private View rlSelectWxView;

  private View rlSelectAlipayView;

  private View btnConfirmView;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // A missing id or a view of the wrong class fails here at bind time, and the quoted field name
    // appears in the error.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.rechargeMoney = Utils.findRequiredViewAsType(source, R.id.rechargeMoney, "field 'rechargeMoney'", EditText.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", PRecyclerView.class);
    // The five amount labels and six amount rows are bound even though the activity shows its
    // amounts through the recycler grid.
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    target.rlMoney1 = Utils.findRequiredViewAsType(source, R.id.rl_money1, "field 'rlMoney1'", RelativeLayout.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    target.rlMoney2 = Utils.findRequiredViewAsType(source, R.id.rl_money2, "field 'rlMoney2'", RelativeLayout.class);
    target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", TextView.class);
    target.rlMoney3 = Utils.findRequiredViewAsType(source, R.id.rl_money3, "field 'rlMoney3'", RelativeLayout.class);
    target.money4 = Utils.findRequiredViewAsType(source, R.id.money4, "field 'money4'", TextView.class);
    target.rlMoney4 = Utils.findRequiredViewAsType(source, R.id.rl_money4, "field 'rlMoney4'", RelativeLayout.class);
    target.money5 = Utils.findRequiredViewAsType(source, R.id.money5, "field 'money5'", TextView.class);
    target.rlMoney5 = Utils.findRequiredViewAsType(source, R.id.rl_money5, "field 'rlMoney5'", RelativeLayout.class);
    target.rlMoney6 = Utils.findRequiredViewAsType(source, R.id.rl_money6, "field 'rlMoney6'", RelativeLayout.class);
    target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
    View view;
    // The description mentions both the field and onViewClicked, because this one view fills the
    // field and triggers the click method.
    view = Utils.findRequiredView(source, R.id.rl_select_wx, "field 'rlSelectWx' and method 'onViewClicked'");
    target.rlSelectWx = Utils.castView(view, R.id.rl_select_wx, "field 'rlSelectWx'", RelativeLayout.class);
    rlSelectWxView = view;
    // Each clickable view gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new RechargeViewClickListener(this, target));
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_alipay, "field 'rlSelectAlipay' and method 'onViewClicked'");
    target.rlSelectAlipay = Utils.castView(view, R.id.rl_select_alipay, "field 'rlSelectAlipay'", RelativeLayout.class);
    rlSelectAlipayView = view;
    view.setOnClickListener(new RechargeSelectAlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", ShapeButton.class);
    btnConfirmView = view;
    // Order matters only for readability: every listener is set after its view has been stored in
    // both the target and this binding.
    view.setOnClickListener(new RechargeConfirmButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The activity is taken into a local before super.unbind(), so the nulling below does not
    // depend on the state the base class leaves.
    RechargeActivity target = (RechargeActivity) this.target;

    super.unbind();

    target.tvMoney = null;
    target.rechargeMoney = null;
    target.rvMoney = null;
    target.money1 = null;
    target.rlMoney1 = null;
    target.money2 = null;
    target.rlMoney2 = null;
    target.money3 = null;
    target.rlMoney3 = null;
    target.money4 = null;
    target.rlMoney4 = null;
    target.money5 = null;
    target.rlMoney5 = null;
    target.rlMoney6 = null;
    target.ivWxSelect = null;
    target.rlSelectWx = null;
    target.ivAlipaySelect = null;
    target.rlSelectAlipay = null;
    target.btnConfirm = null;

    // Call unbind only once per binding, since each view field is nulled right after its listener
    // is removed.
    rlSelectWxView.setOnClickListener(null);
    rlSelectWxView = null;
    rlSelectAlipayView.setOnClickListener(null);
    rlSelectAlipayView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

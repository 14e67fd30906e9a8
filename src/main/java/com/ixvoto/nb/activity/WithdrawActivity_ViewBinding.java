/*
 * Binds the withdraw screen's views to the activity's fields and wires five clickable views to a
 * single click handler, in the ButterKnife style. The constructor looks each view up by ID in the
 * given source view and assigns it to the target. Later, unbind clears those fields and detaches
 * the listeners. The five clickable views are also held here, because unbind needs them after the
 * target's fields are nulled. The constructor must run before the activity uses any bound field.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Clickable views kept for unbind; each is set in the constructor and nulled in unbind.
     */
    private View selectTaskBalanceView;
    private View selectRechargeBalanceView;
    private View selectXdBalanceView;
    private View btnConfirmView;
    private View mAccountView;

    /**
     * Runs on the UI thread; a missing required view or one of the wrong type makes the lookup
     * throw, with the quoted field description in the message.
     */
    @UiThread
    public WithdrawActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Views without a listener are fetched and cast in one step.
        target.moneyTaskTotal = Utils.findRequiredViewAsType(source, R.id.moneyTaskTotal, "field 'moneyTaskTotal'", TextView.class);
        target.ivTaskSelect = Utils.findRequiredViewAsType(source, R.id.iv_task_select, "field 'ivTaskSelect'", ImageView.class);
        // Clickable views are found untyped first so the same View can be cast for the field and
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.rl_select_task_balance, "field 'rlSelectTaskBalance' and method 'onViewClicked'");
        target.rlSelectTaskBalance = Utils.castView(view, R.id.rl_select_task_balance, "field 'rlSelectTaskBalance'", RelativeLayout.class);
        selectTaskBalanceView = view;
        // The debounced listener drops rapid repeat clicks; every clickable view forwards to
        // target.onViewClicked, which must tell them apart by the view's ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.moneyTotal, "field 'moneyTotal'", TextView.class);
        target.ivCzSelect = Utils.findRequiredViewAsType(source, R.id.iv_cz_select, "field 'ivCzSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_recharge_balance, "field 'rlSelectRechargeBalance' and method 'onViewClicked'");
        target.rlSelectRechargeBalance = Utils.castView(view, R.id.rl_select_recharge_balance, "field 'rlSelectRechargeBalance'", RelativeLayout.class);
        selectRechargeBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xdTotal = Utils.findRequiredViewAsType(source, R.id.xdTotal, "field 'xdTotal'", TextView.class);
        target.ivXdSelect = Utils.findRequiredViewAsType(source, R.id.iv_xd_select, "field 'ivXdSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_xd_balance, "field 'rlSelectXdBalance' and method 'onViewClicked'");
        target.rlSelectXdBalance = Utils.castView(view, R.id.rl_select_xd_balance, "field 'rlSelectXdBalance'", RelativeLayout.class);
        selectXdBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.extractMoney = Utils.findRequiredViewAsType(source, R.id.extractMoney, "field 'extractMoney'", EditText.class);
        target.accountMoney = Utils.findRequiredViewAsType(source, R.id.accountMoney, "field 'accountMoney'", TextView.class);
        target.accountLayout = Utils.findRequiredViewAsType(source, R.id.accountLayout, "field 'accountLayout'", LinearLayout.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
        // The confirm button shares onViewClicked with the three balance rows and the account
        // view.
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two radio buttons are bound individually as well as through their group rgPay.
        target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.serviceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'serviceFee'", TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        // mAccount is clickable and bound as a TextView; its click goes to the same handler.
        view = Utils.findRequiredView(source, R.id.mAccount, "field 'mAccount' and method 'onViewClicked'");
        target.mAccount = Utils.castView(view, R.id.mAccount, "field 'mAccount'", TextView.class);
        mAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // numName is the last required view; a failure at any earlier lookup leaves later fields
        // unbound.
        target.numName = Utils.findRequiredViewAsType(source, R.id.numName, "field 'numName'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local cast restores the concrete type so the activity's fields can be cleared.
        WithdrawActivity target = (WithdrawActivity) this.target;

        // The base class releases its own bindings before this class clears the withdraw-specific
        // ones.
        super.unbind();

        // Nulling the fields keeps the activity from holding views after unbind.
        target.moneyTaskTotal = null;
        target.ivTaskSelect = null;
        target.rlSelectTaskBalance = null;
        target.moneyTotal = null;
        target.ivCzSelect = null;
        target.rlSelectRechargeBalance = null;
        target.xdTotal = null;
        target.ivXdSelect = null;
        target.rlSelectXdBalance = null;
        target.extractMoney = null;
        target.accountMoney = null;
        target.accountLayout = null;
        target.rgPay = null;
        target.btnConfirm = null;
        target.rbAlipay = null;
        target.rbWx = null;
        target.serviceFee = null;
        target.hint = null;
        target.mAccount = null;
        target.numName = null;

        // Listeners are removed through the kept references, because the target's fields are
        // already null at this point.
        selectTaskBalanceView.setOnClickListener(null);
        selectTaskBalanceView = null;
        selectRechargeBalanceView.setOnClickListener(null);
        selectRechargeBalanceView = null;
        selectXdBalanceView.setOnClickListener(null);
        selectXdBalanceView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        mAccountView.setOnClickListener(null);
        mAccountView = null;
    }
}

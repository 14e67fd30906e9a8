/*
 * Withdrawal screen with three sources: task balance (type 1), recharge balance (type 2) and an
 * item count (type 3). The assets bean comes from the intent, and user info is fetched by
 * WithdrawUserInfoSubscriber. Tapping a source row sets withdrawType, isRechargeMode and
 * minWithdraw, then updateAccountMoney recalculates the net amount shown. The confirm button
 * checks that the user has a payout account, then the input text and the minimum, before
 * submitWithdraw posts to User/Withdraw. AccountInputWatcher and WithdrawRadioListener are
 * attached only in onInitComplete, after the views are bound.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.MyAssetsBean;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.SpanBuilderFactory;
import com.ixvoto.nb.view.ConfirmDialog;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现界面
 *
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.mAccount)
    TextView mAccount;
    @BindView(R.id.extractMoney)
    EditText extractMoney;
    @BindView(R.id.accountLayout)
    LinearLayout accountLayout;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.moneyTotal)
    TextView moneyTotal;
    @BindView(R.id.serviceFee)
    TextView serviceFee;
    @BindView(R.id.accountMoney)
    TextView accountMoney;
    @BindView(R.id.xdTotal)
    TextView xdTotal;
    @BindView(R.id.iv_task_select)
    ImageView ivTaskSelect;
    @BindView(R.id.iv_cz_select)
    ImageView ivCzSelect;
    @BindView(R.id.iv_xd_select)
    ImageView ivXdSelect;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rl_select_task_balance)
    RelativeLayout rlSelectTaskBalance;
    @BindView(R.id.rl_select_recharge_balance)
    RelativeLayout rlSelectRechargeBalance;
    @BindView(R.id.rl_select_xd_balance)
    RelativeLayout rlSelectXdBalance;
    AlertDialog payModeDialog;
    @BindView(R.id.moneyTaskTotal)
    TextView moneyTaskTotal;


    /**
     * Balances cached by showBalances from the assets bean.
     */
    private double taskMoney;
    private double rechargeMoney;
    private int xdNums;
    private MyAssetsBean assets;
    UserInfoBean userInfo;
    /**
     * 1 task balance, 2 recharge balance, 3 item count. It starts at 1, but the matching minimum
     * is loaded only when a row is tapped.
     */
    private int withdrawType = 1;
    /**
     * The net amount computed by the last successful updateAccountMoney call, after fees or
     * conversion.
     */
    private double withdrawMoney;
    /**
     * True only while the recharge row (type 2) is selected. It picks the recharge fee fields in
     * updateAccountMoney.
     */
    private boolean isRechargeMode;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.numName)
    TextView numName;
    /**
     * Minimum accepted input for the selected source. It starts at 0 and is set only when a source
     * row is tapped.
     */
    private int minWithdraw;
    /**
     * The payout channel: 2 Alipay, 1 WeChat.
     */
    int platform = 2;

    /**
     * Reloaded from onActivityResult after the account editor returns, so the payout account check
     * uses fresh data.
     */
    private void loadUserInfo() {
        HttpManager.get("User/MyInfo")
                .execute(UserInfoBean.class)
                .subscribe(new WithdrawUserInfoSubscriber(this, activity, createProgressDialog()));
    }

    /**
     * Turns the typed amount into the net amount shown in accountMoney. Empty or unparsable text
     * returns early and leaves the previous figure on screen.
     */
    final void updateAccountMoney() {
        String moneyStr = extractMoney.getText().toString();
        if (TextUtils.isEmpty(moneyStr)) return;
        // new BigDecimal rejects text such as "." or "-", and that case exits without an update.
        try {
            withdrawMoney = new BigDecimal(moneyStr).doubleValue();
        } catch (NumberFormatException e) {
            return;
        }
        //如果选择了充值，且非VIP会员，需扣去服务费
        if (isRechargeMode && (PreferenceHelper.getInstance(activity).getVIP() == 0)) {
            // For a non-VIP user in recharge mode, only the rate fee applies, and the threshold
            // logic below is skipped. For example, 100 at rate 0.05 gives a fee of 5, so 95元 is
            // shown.
            double rate = assets.getNoTax2();
            double fee = new BigDecimal("" + withdrawMoney).multiply(BigDecimal.valueOf(rate)).doubleValue();
            withdrawMoney = new BigDecimal("" + withdrawMoney).subtract(BigDecimal.valueOf(fee)).doubleValue();
            accountMoney.setText(withdrawMoney + "元");
            return;
        }
        // Below this threshold, a flat fee is subtracted, and at or above it a percentage is
        // taken. Type 3 keeps 0, so only a negative input would take the flat fee.
        double diyuanzheng = 0;
        switch (withdrawType) {
            case 1:
                diyuanzheng = assets.getAutoMoney1();
                break;
            case 2:
                diyuanzheng = assets.getAutoMoney2();
                break;
            case 3:
                break;
        }
        // Example: with a threshold of 100 and a flat fee of 2, input 50 becomes 48. Subtracting
        // the fee can only lower the value, so the rate branch below does not run as well.
        if (withdrawMoney < diyuanzheng) {
            double fee = isRechargeMode ? assets.getAutoTax2() : assets.getAutoTax1();
            withdrawMoney = new BigDecimal("" + withdrawMoney).subtract(BigDecimal.valueOf(fee)).doubleValue();
        }
        // The count is converted at 1000 per unit, so 5000 becomes 5.0. Division by 1000 always
        // has an exact decimal result, so divide without a MathContext does not throw.
        if(withdrawType == 3) {
            withdrawMoney = new BigDecimal("" + withdrawMoney).divide(BigDecimal.valueOf(1000)).doubleValue();
        } else if (withdrawMoney >= diyuanzheng) {
            double rate = isRechargeMode ? assets.getTaxRate2() : assets.getTaxRate1();
            // The double is passed through a string so BigDecimal sees its short decimal form (0.1
            // rather than its binary expansion). Example: 200 at rate 0.01 gives a fee of 2, so
            // 198元 is shown.
            double fee = new BigDecimal("" + withdrawMoney).multiply(BigDecimal.valueOf(rate)).doubleValue();
            withdrawMoney = new BigDecimal("" + withdrawMoney).subtract(BigDecimal.valueOf(fee)).doubleValue();
        }
        accountMoney.setText(withdrawMoney + "元");
    }

    /**
     * The labels are filled with the type-1 texts, matching the default withdrawType.
     */
    final void showBalances() {
        if (this.assets != null) {
            taskMoney = new BigDecimal("" + assets.getWMoney()).doubleValue();
            moneyTaskTotal.setText("可提现" + taskMoney + "元");

            rechargeMoney = new BigDecimal("" + assets.getCMoney()).doubleValue();
            moneyTotal.setText("可提现" + rechargeMoney + "元");

            xdNums = assets.getXDNums();
            xdTotal.setText("可提现" + xdNums + "个");

            extractMoney.setHint(assets.getMinWMoney1() + "元起提");
            serviceFee.setText(assets.getWSDesc1());
            hint.setText(assets.getWDesc1());
        }

        // The "complete your account" link appears only when user info has loaded and has no
        // Alipay account. It is never hidden here again.
        if (userInfo != null && TextUtils.isEmpty(userInfo.getAlipay())) {
            mAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is built on the first call and reused afterwards. Each of the three buttons gets
     * its own listener class.
     */
    private void showPayModeDialog() {
        if (payModeDialog == null) {
            View view = View.inflate(this, R.layout.dialog_recharge, null);
            EditText rechargeMoney = view.findViewById(R.id.rechargeMoney);
            ImageView negativeButton = view.findViewById(R.id.negativeButton);
            TextView modeWeChat = view.findViewById(R.id.modeWeChat);  // 微信支付
            TextView modeAliPay = view.findViewById(R.id.modeAliPay);  // 支付宝支付
            modeAliPay.setText(SpanBuilderFactory.getBuilder("支付宝").append("(推荐)")
                    .setForegroundColor(getResources().getColor(R.color.holo_red_dark)).create());
            TextView dialogTitle = view.findViewById(R.id.dialogTitle);
            TextView rechargeTips = view.findViewById(R.id.rechargeTips);
            dialogTitle.setText("提现方式");
            // The recharge dialog layout is reused, so its amount field is hidden.
            rechargeMoney.setVisibility(View.GONE);
            negativeButton.setOnClickListener(new WithdrawDismissListener(this));
            modeWeChat.setOnClickListener(new WithdrawSubmitListener(this));
            modeAliPay.setOnClickListener(new WithdrawClickListener(this));
            // A non-cancelable dialog ignores the back key and touches outside it, so only its own
            // buttons act on it.
            payModeDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        payModeDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("提现");
        initToolbar();
        // The assets bean must be present before any source row is tapped, because those handlers
        // read it without a null check.
        assets = (MyAssetsBean) getIntent().getSerializableExtra("bean");
        loadUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code used to open UserInfoActivity from mAccount. The result
        // code is not checked, so user info is reloaded even if the user cancels.
        if (requestCode == 1001) {
            loadUserInfo();
        }
    }

    @OnClick({R.id.mAccount, R.id.btnConfirm, R.id.rl_select_task_balance, R.id.rl_select_recharge_balance,
            R.id.rl_select_xd_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mAccount:
                Router.newIntent(activity)
                        .to(UserInfoActivity.class)
                        .requestCode(1001)
                        .launch();
                break;
            case R.id.btnConfirm:
                // The account check comes first, so a user without an Alipay account sees the
                // prompt even with a valid amount.
                if (userInfo != null && TextUtils.isEmpty(userInfo.getAlipay())) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.show("温馨提示", "请先完善提现资料!");
                    confirmDialog.setListener(new WithdrawConfirmListener(this));
                    return;
                }

                String moneyStr = extractMoney.getText().toString();
                if(TextUtils.isEmpty(moneyStr)) {
                    showToast("请输入提现金额");
                    return;
                }
                // Non-numeric text gets the same toast. For the XD type this value is a count, not money.
                double money;
                try {
                    money = Double.parseDouble(moneyStr);
                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                    return;
                }
                // For type 3 this compares a count with the item minimum, although the toast text
                // says 元.
                if (money < minWithdraw) {
                    showToast("请输入最低" + minWithdraw + "元的提现金额");
                    return;
                }

                // The amount sent is the raw input, not the net figure from updateAccountMoney.
                submitWithdraw(money, platform);
                break;
            case R.id.rl_select_task_balance:
                // Each source row follows the same order: type, mode, minimum, icons, labels, then
                // updateAccountMoney. The recalculation therefore uses the newly selected fees.
                withdrawType = 1;
                isRechargeMode = false;
                minWithdraw = assets.getMinWMoney1();
                ivTaskSelect.setImageResource(R.drawable.ic_select_true);
                ivCzSelect.setImageResource(R.drawable.ic_select_false);
                ivXdSelect.setImageResource(R.drawable.ic_select_false);
                numName.setText("提现金额");
                extractMoney.setHint(assets.getMinWMoney1() + "元起提");
                serviceFee.setText(assets.getWSDesc1());
                hint.setText(assets.getWDesc1());
                updateAccountMoney();
                break;
            case R.id.rl_select_recharge_balance:
                withdrawType = 2;
                isRechargeMode = true;
                minWithdraw = assets.getMinWMoney2();
                ivTaskSelect.setImageResource(R.drawable.ic_select_false);
                ivCzSelect.setImageResource(R.drawable.ic_select_true);
                ivXdSelect.setImageResource(R.drawable.ic_select_false);
                numName.setText("提现金额");
                extractMoney.setHint(assets.getMinWMoney2() + "元起提");
                serviceFee.setText(assets.getWSDesc2());
                hint.setText(assets.getWDesc2());
                updateAccountMoney();
                break;
            case R.id.rl_select_xd_balance:
                withdrawType = 3;
                isRechargeMode = false;
                minWithdraw = assets.getMinXDNums();
                ivTaskSelect.setImageResource(R.drawable.ic_select_false);
                ivCzSelect.setImageResource(R.drawable.ic_select_false);
                ivXdSelect.setImageResource(R.drawable.ic_select_true);
                numName.setText("提取数量");
                extractMoney.setHint(assets.getMinXDNums() + "个起提");
                serviceFee.setText(assets.getXDDesc1());
                hint.setText(assets.getXDDesc2());
                updateAccountMoney();
                break;
        }
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        extractMoney.addTextChangedListener(new AccountInputWatcher(this));
        rgPay.setOnCheckedChangeListener(new WithdrawRadioListener(this));
    }

    void submitWithdraw(double money, int platform) {
        JSONObject json = new DeviceInfoJson(activity);
        try {
            // Type 3 sends the count under XDNums, and the other types send it under money.
            if(withdrawType == 3) {
                json.put("XDNums", money);
            } else json.put("money", money);
            json.put("WType", withdrawType);
            json.put("Platform", platform);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // WithdrawCallback shows a toast and closes the screen with RESULT_OK when the response
        // data equals 1.
        HttpManager.post("User/Withdraw")
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new WithdrawCallback(this, activity, createProgressDialog()));
    }
}

/*
 * Recharge screen that shows the current balance, offers preset amounts in a grid and lets the
 * user pick WeChat or Alipay. On confirm it checks the typed amount against a minimum and a
 * per-channel maximum, then posts a pay request for the chosen channel. initData has to run before
 * any click: it reads the assets bean, registers a receiver for the "success" and "fail" actions,
 * and builds PayManager and WxApiHelper. Payment results arrive as broadcasts, which are turned
 * into messages on resultHandler for RechargeHandlerCallback. The receiver is unregistered in
 * onDestroy.
 */
package com.ixvoto.nb.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.shape.ShapeButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.RechargeAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.MyAssetsBean;
import com.ixvoto.nb.bean.PayBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.pay.PayManager;
import com.ixvoto.nb.wxapi.WxApiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：充值
 */

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rechargeMoney)
    EditText rechargeMoney;
    @BindView(R.id.rv_money)
    PRecyclerView rvMoney;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.rl_money1)
    RelativeLayout rlMoney1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.rl_money2)
    RelativeLayout rlMoney2;
    @BindView(R.id.money3)
    TextView money3;
    @BindView(R.id.rl_money3)
    RelativeLayout rlMoney3;
    @BindView(R.id.money4)
    TextView money4;
    @BindView(R.id.rl_money4)
    RelativeLayout rlMoney4;
    @BindView(R.id.money5)
    TextView money5;
    @BindView(R.id.rl_money5)
    RelativeLayout rlMoney5;
    @BindView(R.id.rl_money6)
    RelativeLayout rlMoney6;
    @BindView(R.id.iv_wx_select)
    ImageView ivWxSelect;
    @BindView(R.id.rl_select_wx)
    RelativeLayout rlSelectWx;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.rl_select_alipay)
    RelativeLayout rlSelectAlipay;
    @BindView(R.id.btnConfirm)
    ShapeButton btnConfirm;
    /**
     * Read once in initData from the "bean" extra; the balance text and every amount check depend
     * on it.
     */
    private MyAssetsBean assets;
    /**
     * Chosen payment channel, WeChat by default. Only the two selector rows change it, and confirm
     * reads it to pick both the upper limit and the request.
     */
    private boolean useWechat = true;

    @Override
    public void initData(Bundle bundle) {
        setTitle("充值中心");
        initToolbar();
        assets = (MyAssetsBean) getIntent().getSerializableExtra("bean");
        payResultReceiver = new PayResultReceiver();
        IntentFilter payResultIntentFilter = new IntentFilter();
        // These bare action names are matched again in PayResultReceiver.onReceive.
        payResultIntentFilter.addAction("fail");
        payResultIntentFilter.addAction("success");
        //注册广播
        if (Build.VERSION.SDK_INT >= 33) {
            // The sender is this app's own WXPayEntryActivity.
            registerReceiver(payResultReceiver, payResultIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older API levels take no export flag.
            registerReceiver(payResultReceiver, payResultIntentFilter);
        }
        payManager = new PayManager(activity, new RechargePayCallback(this));
        wxApiHelper = new WxApiHelper(activity);
        // Must follow the assets assignment, because setupMoneyList writes the balance from it.
        setupMoneyList();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }


    /**
     * 付款结果接收器
     */
    private class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two actions in the filter reach this receiver, so the switch covers every
            // case it can get.
            switch (intent.getAction()) {
                case "success":
                    // Success sends an empty message with what 288, while failure sends what 16
                    // with the error text as obj; the handler callback tells them apart by what.
                    resultHandler.sendEmptyMessage(288);
                    break;
                case "fail":
                    String errStr = "支付失败";
                    // The default text is kept when the sender attaches no "data" extra.
                    if (intent.hasExtra("data")) {
                        errStr = intent.getStringExtra("data");
                    }
                    resultHandler.sendMessage(resultHandler.obtainMessage(16, errStr));
                    break;
            }
        }
    }

    /**
     * A Handler built this way uses the Looper of the thread constructing the activity, which is
     * the main thread, so results are handled there.
     */
    Handler resultHandler = new Handler(new RechargeHandlerCallback(this));

    private void setupMoneyList() {
        List<String> moneyList = new ArrayList<>();
        moneyList.add("10");
        moneyList.add("20");
        moneyList.add("50");
        moneyList.add("100");
        moneyList.add("500");
        // The sixth entry is a label, not a number; the item click listener is given this same
        // list.
        moneyList.add("自定义金额");
        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new RechargeAdapter(moneyList);
        // Three columns, so the six entries form two rows.
        rvMoney.gridLayoutManager(activity, 3);
        rvMoney.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RechargeItemClickListener(this, moneyList));
        // Appending an empty string turns the balance into text whatever its numeric type.
        tvMoney.setText(assets.getCMoney() + "");
    }

    @OnClick({R.id.btnConfirm, R.id.rl_select_alipay, R.id.rl_select_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_alipay:
                useWechat = false;
                ivWxSelect.setImageResource(R.drawable.ic_select_false);
                ivAlipaySelect.setImageResource(R.drawable.ic_select_true);
                break;
            case R.id.rl_select_wx:
                useWechat = true;
                ivWxSelect.setImageResource(R.drawable.ic_select_true);
                ivAlipaySelect.setImageResource(R.drawable.ic_select_false);
                break;
            case R.id.btnConfirm:
                String money = rechargeMoney.getText().toString();
                // The minimum applies to both channels; the maximum comes from whichever channel
                // is selected.
                int minP = assets.getMinCMoney();
                int maxP = useWechat ? assets.getMaxWebChat() : assets.getMaxAlipay();
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入充值金额");
                    return;
                }
                int iMoney;
                // Non-digit text, decimals such as "10.5" and values beyond int range all land in
                // the catch and get the same prompt as empty input.
                try {
                    iMoney = Integer.parseInt(money);
                } catch (NumberFormatException e) {
                    showToast("请输入充值金额");
                    return;
                }
                // Example: with a minimum of 10, an entry of 5 stops here; with a WeChat maximum
                // of 500, an entry of 600 stops at the next check.
                if (iMoney < minP) {
                    showToast("充值金额不能少于" + minP + "元");
                    return;
                }
                if (iMoney > maxP) {
                    showToast("充值金额不能超过微信" + maxP + "元限额");
                    return;
                }
                if (useWechat) {
                    requestWxPay(iMoney);
                } else {
                    requestAliPay(iMoney);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    private void requestWxPay(int money) {
        // The WeChat request carries the fields DeviceInfoJson supplies plus the amount, and its
        // reply is parsed as a PayBean.
        JSONObject jo = new DeviceInfoJson(activity);
        try {
            jo.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Pay/ReqWx").upJson(jo.toString()).execute(PayBean.class).subscribe(new RechargePaySubscriber(this, activity));
    }

    private void requestAliPay(int money) {
        // The Alipay body holds only the amount, and its reply is handled as a plain String.
        JSONObject jo = new JSONObject();
        try {
            jo.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Pay/ReqAli").upJson(jo.toString()).execute(String.class).subscribe(new RechargeSubscriber(this, activity));
    }

    private PayResultReceiver payResultReceiver;
    PayManager payManager;
    WxApiHelper wxApiHelper;
}

/*
 * Shows the user's wallet. getDataFromServer fetches User/MInfo as a MyAssetsBean for
 * MyAssetsSubscriber, and showAssets fills the balance views from the assets field. Recharge and
 * withdraw open their screens with request code 1001 and the current assets, and an OK result from
 * them triggers a fresh fetch. Withdraw opens only when a stored WeChat-binding flag is set;
 * otherwise the user is sent to the profile screen.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.MyAssetsBean;
import com.ixvoto.nb.net.HttpManager;

import java.math.BigDecimal;

public class MyAssetsActivity extends BaseActivity {

    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.allMoney)
    TextView allMoney;
    @BindView(R.id.balaceDetail)
    ImageView balaceDetail;
    @BindView(R.id.recharge)
    SuperTextView recharge;
    @BindView(R.id.withdraw)
    SuperTextView withdraw;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.cash_money)
    TextView cashMoney;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.recharge_money)
    TextView rechargeMoney;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.tv_xd)
    TextView tvXd;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.rl_everday)
    RelativeLayout rlEverday;

    // 充值对话框
    AlertDialog rechargeDialog;

    /**
     * The last loaded wallet data. showAssets requires it to be non-null, and recharge and
     * withdraw pass it on as "bean", which can be null before the first load.
     */
    MyAssetsBean assets;

    /**
     * The total is computed in BigDecimal as CMoney + WMoney + FMoney + XDNums/1000; for example,
     * 10 + 5 + 2 + 2500/1000 gives 19.5. Dividing by 1000 always ends in a finite decimal, so
     * divide needs no rounding mode here. The other views show the raw amounts with "元" and the XD
     * count as it is.
     */
    final void showAssets(){
        BigDecimal bigDecimal = new BigDecimal("" + assets.getCMoney());
        BigDecimal bigDecimal2 = bigDecimal.add(BigDecimal.valueOf(assets.getWMoney()));
        BigDecimal add = bigDecimal2.add(BigDecimal.valueOf(assets.getFMoney()));
        BigDecimal add1 = add.add(BigDecimal.valueOf(assets.getXDNums()).
                divide(BigDecimal.valueOf(1000L)));
        double doubleValue = add1.doubleValue();
        allMoney.setText(TextKit.toMoney(doubleValue));
        rechargeMoney.setText(assets.getCMoney() + "元");
        cashMoney.setText(assets.getWMoney() + "元");
        deposit.setText(assets.getFMoney() + "元");
        tvXd.setText(assets.getXDNums() + "");
    }


    /**
     * Builds the dialog once and reuses it. If assets are not loaded yet, it starts a fetch and
     * returns without showing anything; rechargeDialog stays null, so the next call builds the
     * view again. Both payment buttons receive the amount field and the minimum recharge amount
     * from assets.
     */
    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            View dialogView = View.inflate(this, R.layout.dialog_recharge, null);
            EditText etAmount = dialogView.findViewById(R.id.rechargeMoney);
            ImageView btnCancel = dialogView.findViewById(R.id.negativeButton);
            TextView btnWechat = dialogView.findViewById(R.id.modeWeChat);
            TextView btnAlipay = dialogView.findViewById(R.id.modeAliPay);
            btnCancel.setOnClickListener(new MyAssetsCloseClickListener(this));
            if (assets == null) {
                getDataFromServer();
                return;
            }
            final int minCMoney = assets.getMinCMoney();
            btnWechat.setOnClickListener(new MyAssetsRechargeClickListener(this,etAmount,minCMoney));
            btnAlipay.setOnClickListener(new RechargeConfirmClickListener(this,etAmount,minCMoney));

            rechargeDialog = new AlertDialog.Builder(this)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
        }
        rechargeDialog.show();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("User/MInfo").execute(MyAssetsBean.class).subscribe(new MyAssetsSubscriber(this,activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_assets;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的钱包");
        getDataFromServer();
    }

    @OnClick({R.id.rl_invite, R.id.rl_everday, R.id.balaceDetail, R.id.recharge, R.id.withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击分享
            case R.id.rl_invite:
                // Finishes this screen, then broadcasts the "share" action for a receiver
                // elsewhere to open the share panel.
                finish();
                //发送广播，弹出分享框
                sendBroadcast(new Intent("share"));
                break;
            //每日福利
            case R.id.rl_everday:
                Router.newIntent(activity).to(EverdayActivity.class).launch();
                break;
            //余额明细
            case R.id.balaceDetail:
                Router.newIntent(activity).to(MyCreditActivity.class).launch();
                break;
            //充值
            case R.id.recharge:
                Router.newIntent(activity).requestCode(1001).putSerializable("bean", assets).to(RechargeActivity.class).launch();
                break;
            case R.id.withdraw:
                // "IsWebChat" defaults to false, so a missing value counts as not bound.
                boolean isWeChat = PreferenceHelper.getInstance(activity).getBoolean("IsWebChat", false);
                if (isWeChat) {
                    Router.newIntent(activity).requestCode(1001).putSerializable("bean", assets).to(WithdrawActivity.class).launch();
                } else {
                    showToast("绑定微信后再提现!");
                    Router.newIntent(activity).to(UserInfoActivity.class).launch();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the 1001 requests, recharge and withdraw, reloads the wallet.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getDataFromServer();
        }
    }
}

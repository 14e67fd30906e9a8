package com.ixvoto.nb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.MyCreditActivity;
import com.ixvoto.nb.activity.RechargeActivity;
import com.ixvoto.nb.activity.UserInfoActivity;
import com.ixvoto.nb.activity.WithdrawActivity;
import com.ixvoto.nb.activity.WithdrawLogActivity;
import com.ixvoto.nb.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.UMShareAPI;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import lib.base.core.cache.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Wallet jobs D1-D5 of jobs.md: the wallet, recharge, withdraw, withdrawal records, balance details.
 * The seeded worker has 20 recharge balance, 35.2 task balance, no deposit, 150 points and an Alipay
 * account, but no WeChat binding.
 */
public class WalletJobsTest extends AppTestBase {

    @After
    public void unpaid() {
        PayTask.setTestPaid(false);
    }

    /** D1: home entry 我的钱包 -> the wallet, filled from User/MInfo. */
    @Test
    public void d1WalletShowsBalancesFromServer() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);

        assertText(wallet, R.id.allMoney, "55.35");
        assertText(wallet, R.id.recharge_money, "20.0元");
        assertText(wallet, R.id.cash_money, "35.2元");
        assertText(wallet, R.id.deposit, "0.0元");
        assertText(wallet, R.id.tv_xd, "150");
        // The cached recharge balance that the publishing screens check before charging.
        assertEquals("20.0", PreferenceHelper.getInstance(wallet).getString("money", null));
    }

    /**
     * D2: wallet -> recharge, a preset amount, Alipay; a paid order closes the screen with RESULT_OK
     * and the provider's notice raises the recharge balance, listed in the balance details.
     */
    @Test
    public void d2RechargePaidByAlipayClosesAndReloadsWallet() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        click(wallet, R.id.recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        assertText(recharge, R.id.tvMoney, "20.0");

        click(row(recharge, "50"));
        assertText(recharge, R.id.rechargeMoney, "50");
        click(recharge, R.id.rl_select_alipay);
        PayTask.setTestPaid(true);
        click(recharge, R.id.btnConfirm);
        assertToast("充值成功!");
        assertTrue(recharge.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(recharge).getResultCode());
        returnTo(wallet, recharge);
        assertText(wallet, R.id.recharge_money, "70.0元");
        click(wallet, R.id.balaceDetail);
        assertTrue(texts(row(next(wallet, MyCreditActivity.class), "充值")).contains("+50"));
    }

    /**
     * D2 by WeChat Pay: WeChat (not installed here, so the test does its part) is told of the order,
     * the provider notifies the backend, and WeChat hands its pay response to WXPayEntryActivity,
     * whose broadcast closes the recharge screen; a failed payment shows WeChat's error text.
     */
    @Test
    public void d2WeChatPayResponseReachesRechargeScreen() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        click(wallet, R.id.recharge);
        RechargeActivity recharge = next(wallet, RechargeActivity.class);

        weChatPayResponse(recharge, -1, "签名错误");
        assertToast("签名错误");
        assertFalse(recharge.isFinishing());

        JSONObject order = api(WORKER, "Pay/ReqWx", "{\"money\":30}").getJSONObject("Data");
        post(null, "Pay/Notify", "{\"out_trade_no\":\"" + order.getString("OrderID") + "\"}");
        weChatPayResponse(recharge, 0, null);
        assertToast("充值成功!");
        assertTrue(recharge.isFinishing());
        returnTo(wallet, recharge);
        assertText(wallet, R.id.recharge_money, "50.0元");
    }

    /**
     * D2 rules: the amount must lie within MinCMoney and the WeChat/Alipay maximum; an unpaid Alipay
     * order and WeChat Pay without WeChat installed leave the screen open and the balance unchanged.
     */
    @Test
    public void d2RechargeLimitsAndUnpaidOrders() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        click(wallet, R.id.recharge);
        Intent open = started(wallet, RechargeActivity.class);
        // A recharge screen that is closed no longer listens for payment results.
        Robolectric.buildActivity(RechargeActivity.class, open).setup().destroy();
        assertFalse(Shadows.shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("success")));
        RechargeActivity recharge = start(RechargeActivity.class, open);

        click(recharge, R.id.btnConfirm);
        assertToast("请输入充值金额");
        type(recharge, R.id.rechargeMoney, "10.5");
        click(recharge, R.id.btnConfirm);
        assertToast("请输入充值金额");
        type(recharge, R.id.rechargeMoney, "0");
        click(recharge, R.id.btnConfirm);
        assertToast("充值金额不能少于1元");
        type(recharge, R.id.rechargeMoney, "201");
        click(recharge, R.id.btnConfirm);
        assertToast("充值金额不能超过微信200元限额");

        type(recharge, R.id.rechargeMoney, "200");
        click(recharge, R.id.btnConfirm);
        assertToast("请先安装微信");

        click(recharge, R.id.rl_select_alipay);
        type(recharge, R.id.rechargeMoney, "201");
        click(recharge, R.id.btnConfirm);
        assertToast("取消了支付");
        assertFalse(recharge.isFinishing());

        recharge.finish();
        MyAssetsActivity again = fromHome("我的钱包", MyAssetsActivity.class);
        assertText(again, R.id.recharge_money, "20.0元");
        click(again, R.id.balaceDetail);
        assertNull(findRow(next(again, MyCreditActivity.class).getWindow().getDecorView(), "充值"));
    }

    /**
     * D3: wallet -> withdraw is refused until WeChat is bound (the app sends the user to the profile
     * to bind it); then 20 of the task balance goes out and the wallet shows what is left.
     */
    @Test
    public void d3WithdrawAfterBindingWeChat() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);
        assertText(withdraw, R.id.moneyTaskTotal, "可提现35.2元");

        click(withdraw, R.id.rl_select_task_balance);
        type(withdraw, R.id.extractMoney, "20");
        assertText(withdraw, R.id.accountMoney, "19.8元");
        click(withdraw, R.id.btnConfirm);

        assertToast("提现成功");
        assertTrue(withdraw.isFinishing());
        returnTo(wallet, withdraw);
        assertText(wallet, R.id.cash_money, "15.2元");
    }

    /**
     * D3 rules: the per-source minimum, the balance (refused by the server), and the fee shown for
     * non-VIP withdrawals of recharge balance.
     */
    @Test
    public void d3WithdrawMinimumsBalanceAndFees() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);

        click(withdraw, R.id.rl_select_recharge_balance);
        type(withdraw, R.id.extractMoney, "9");
        assertText(withdraw, R.id.accountMoney, "8.55元");
        click(withdraw, R.id.btnConfirm);
        assertToast("请输入最低10元的提现金额");

        type(withdraw, R.id.extractMoney, "30");
        click(withdraw, R.id.btnConfirm);
        assertToast("余额不足");
        assertFalse(withdraw.isFinishing());

        click(withdraw, R.id.rl_select_xd_balance);
        type(withdraw, R.id.extractMoney, "99");
        click(withdraw, R.id.btnConfirm);
        assertToast("请输入最低100元的提现金额");

        withdraw.finish();
        MyAssetsActivity again = fromHome("我的钱包", MyAssetsActivity.class);
        assertText(again, R.id.recharge_money, "20.0元");
        assertText(again, R.id.tv_xd, "150");
    }

    /** D3 from the XD balance: the count goes out as XDNums and the wallet shows what is left. */
    @Test
    public void d3WithdrawXdCount() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);
        click(withdraw, R.id.rl_select_xd_balance);
        type(withdraw, R.id.extractMoney, "100");
        click(withdraw, R.id.btnConfirm);
        assertToast("提现成功");
        returnTo(wallet, withdraw);
        assertText(wallet, R.id.tv_xd, "50");
    }

    /** D3 rule: without an Alipay account the app asks for the withdrawal details first. */
    @Test
    public void d3WithdrawNeedsAlipayAccount() {
        loginAs("13800000003", "654321");
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);
        settleUntil(() -> withdraw.findViewById(R.id.mAccount).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.mAccount).getVisibility());
        click(withdraw, R.id.rl_select_task_balance);
        type(withdraw, R.id.extractMoney, "1");
        click(withdraw, R.id.btnConfirm);

        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先完善提现资料!", ((TextView) ask.findViewById(R.id.dialogContent)).getText().toString());
        click(ask.findViewById(R.id.positiveButton));
        next(withdraw, UserInfoActivity.class);
        assertText(fromHome("我的钱包", MyAssetsActivity.class), R.id.cash_money, "0.8元");
    }

    /** D4: a withdrawal made in the app shows in the withdrawal records as under review. */
    @Test
    public void d4WithdrawalRecordsListTheWithdrawal() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);
        click(withdraw, R.id.rl_select_task_balance);
        type(withdraw, R.id.extractMoney, "12");
        click(withdraw, R.id.btnConfirm);
        assertToast("提现成功");

        WithdrawLogActivity log = fromHome("提现记录", WithdrawLogActivity.class);
        View row = row(log, "12.0元");
        assertTrue(texts(row).contains("审核中"));
    }

    /** D5: wallet -> balance details lists the balance changes, here the withdrawal just made. */
    @Test
    public void d5BalanceDetailsListTheChanges() {
        loginAs(WORKER);
        MyAssetsActivity wallet = fromHome("我的钱包", MyAssetsActivity.class);
        WithdrawActivity withdraw = openWithdraw(wallet);
        click(withdraw, R.id.rl_select_task_balance);
        type(withdraw, R.id.extractMoney, "12");
        click(withdraw, R.id.btnConfirm);
        assertToast("提现成功");

        click(wallet, R.id.balaceDetail);
        MyCreditActivity details = next(wallet, MyCreditActivity.class);
        View row = row(details, "提现");
        assertTrue(texts(row).toString(), texts(row).contains("-12"));
    }

    // --- helpers ---

    /**
     * Wallet -> withdraw: without a WeChat binding the app says so and opens the profile, where the
     * user binds WeChat; back on the wallet, withdraw opens the withdraw screen.
     */
    private static WithdrawActivity openWithdraw(MyAssetsActivity wallet) {
        click(wallet, R.id.withdraw);
        assertToast("绑定微信后再提现!");
        UserInfoActivity profile = next(wallet, UserInfoActivity.class);
        UMShareAPI.setTestIdentity(weChat("wx-open-2", "阿明"));
        click(profile, R.id.tv_wx);
        assertToast("绑定成功");
        profile.finish();

        click(wallet, R.id.withdraw);
        return next(wallet, WithdrawActivity.class);
    }

    /** WeChat's part: it starts the app's WXPayEntryActivity with its pay response, as its SDK sends it. */
    private static void weChatPayResponse(Activity from, int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "pay";
        MMessageActV2.send(from, args);
        start(WXPayEntryActivity.class, started(from, WXPayEntryActivity.class));
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    private static void returnTo(Activity parent, Activity child) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        settle();
    }
}

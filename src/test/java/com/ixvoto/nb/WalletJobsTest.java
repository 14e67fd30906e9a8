package com.ixvoto.nb;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.MyCreditActivity;
import com.ixvoto.nb.activity.RechargeActivity;
import com.ixvoto.nb.activity.UserInfoActivity;
import com.ixvoto.nb.activity.WithdrawActivity;
import com.ixvoto.nb.activity.WithdrawLogActivity;
import com.ixvoto.nb.base.BaseApplication;
import com.ixvoto.nb.utils.AppConfig;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.droidlover.xdroidmvp.kit.Codec;
import lib.base.core.cache.PreferenceHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Wallet jobs D1-D5 of jobs.md: the wallet, recharge, withdraw, withdrawal records, balance details.
 * The seeded worker has 20 recharge balance, 35.2 task balance, no deposit, 150 points and an Alipay
 * account, but no WeChat binding.
 */
public class WalletJobsTest extends AppTestBase {

    @After
    public void resetStandIns() {
        PayTask.setTestPaid(false);
        UMShareAPI.setTestIdentity(null);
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

    /** D2: wallet -> recharge, a preset amount, Alipay; a paid order closes the screen with RESULT_OK. */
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
        RechargeActivity recharge = next(wallet, RechargeActivity.class);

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

    /** D3 rule: without an Alipay account the app asks for the withdrawal details first. */
    @Test
    public void d3WithdrawNeedsAlipayAccount() {
        login("13800000003", "654321");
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
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", "wx-open-2");
        identity.put("openid", "wx-union-2");
        identity.put("unionid", "wx-union-2");
        identity.put("name", "阿明");
        identity.put("gender", "1");
        identity.put("iconurl", "http://img.app.example/wx/2.png");
        UMShareAPI.setTestIdentity(identity);
        click(profile, R.id.tv_wx);
        assertToast("绑定成功");
        profile.finish();

        click(wallet, R.id.withdraw);
        return next(wallet, WithdrawActivity.class);
    }

    /** Logs in as loginAs does, for a seeded account with another password. */
    private static void login(String mobile, String password) {
        String json = "{\"Mobile\":\"" + mobile + "\",\"Pwd\":\"" + Codec.MD5.getMessageDigest(password.getBytes()) + "\"}";
        Request request = new Request.Builder().url(AppConfig.baseUrl + "User/Login")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = JSON.parseObject(response.body().string()).getJSONObject("Data");
            PreferenceHelper prefs = PreferenceHelper.getInstance(BaseApplication.getInstance());
            prefs.setUid(data.getString("UID"));
            prefs.setAuthtoken(data.getString("authtoken"));
            prefs.saveIsLogin(true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Settles until the condition holds (at most 50 times): AppTestBase.settle() can return before a
     * request handed to the io scheduler has reached OkHttp, and payment results come from a thread.
     */
    static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    static void assertToast(String expected) {
        settleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    static void assertText(Activity activity, int id, String expected) {
        settleUntil(() -> expected.equals(text(activity, id)));
        assertEquals(expected, text(activity, id));
    }

    /** Logged in: home -> the entry of the home screen's entry row that shows the text. */
    static <T extends Activity> T fromHome(String entry, Class<T> type) {
        MainActivity main = start(MainActivity.class);
        ViewGroup row = main.findViewById(R.id.entry_menu);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (texts(row.getChildAt(i)).contains(entry)) {
                click(row.getChildAt(i));
            }
        }
        return next(main, type);
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    static void returnTo(Activity parent, Activity child) {
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        settle();
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView child) on the screen that shows the text, scrolled to if need be. */
    static View row(Activity activity, String text) {
        View row = row(activity.getWindow().getDecorView(), text);
        assertNotNull("no row showing " + text + " in " + screenText(activity), row);
        return row;
    }

    /** The list row under the view that shows the text, once the list has loaded it. */
    static View row(View root, String text) {
        settleUntil(() -> findRow(root, text) != null);
        View row = findRow(root, text);
        assertNotNull("no row showing " + text + " in " + texts(root), row);
        return row;
    }

    /** The list row under the view that shows the text, scrolled to if need be; null if none. */
    static View findRow(View root, String text) {
        View row = row(root, text, false);
        return row != null ? row : row(root, text, true);
    }

    private static View row(View view, String text, boolean scroll) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        if (scroll && view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
                list.scrollToPosition(n);
                settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    return holder.itemView;
                }
            }
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof RecyclerView && texts(child).contains(text)) {
                return child;
            }
            View found = row(child, text, scroll);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

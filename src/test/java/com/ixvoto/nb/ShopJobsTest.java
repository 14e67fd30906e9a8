package com.ixvoto.nb;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MsgInfoActivity;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.MycollectActivity;
import com.ixvoto.nb.activity.ShopHallActivity;
import com.ixvoto.nb.activity.TaskUserInfoActivity;
import com.ixvoto.nb.activity.TaskVipActivity;
import com.ixvoto.nb.activity.VipActivity;
import com.ixvoto.nb.fragment.AttentionFragment;
import com.ixvoto.nb.fragment.MyFocusFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * VIP and shop jobs E1-E7 of jobs.md. The seeded publisher (小红店铺, UID 1) has 500 recharge balance
 * and three tasks; the worker (阿明, UID 2) has 20, one task, follows the publisher and has collected
 * share task 1.
 */
public class ShopJobsTest extends AppTestBase {

    /** E1: home menu VIP会员 -> benefits, the member's expiry -> renew membership, paid from the balance. */
    @Test
    public void e1OpenVipPaidFromBalance() {
        loginAs(PUBLISHER);
        VipActivity vip = fromMenu("VIP会员", VipActivity.class);
        assertText(vip, R.id.money, "续费");
        assertText(vip, R.id.date, "2035-01-01 00:00:00到期");
        assertNotNull(row(vip, "任务置顶"));

        click(vip, R.id.money);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        settleUntil(() -> shownDialogView(R.id.content) != null);
        assertEquals("恭喜您成为VIP会员，发布任务服务费已降低！", ((TextView) shownDialogView(R.id.content)).getText().toString());

        assertText(fromHome("我的钱包", MyAssetsActivity.class), R.id.recharge_money, "470.0元");
    }

    /** E1/E2 rule: VIP is paid from the recharge balance; a short balance is refused with the server's word. */
    @Test
    public void vipRefusedWhenBalanceShort() {
        loginAs(WORKER);
        VipActivity vip = fromMenu("VIP会员", VipActivity.class);
        click(vip, R.id.money);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertToast("余额不足，请先充值");
        assertNull(shownDialogView(R.id.content));

        TaskVipActivity upgrade = fromHome("VIP升级", TaskVipActivity.class);
        click(upgrade, R.id.vipBuy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertToast("余额不足，请先充值");

        assertText(fromHome("我的钱包", MyAssetsActivity.class), R.id.recharge_money, "20.0元");
    }

    /** E2: home entry VIP升级 -> buy -> the next tier (quarter for the publisher's month membership). */
    @Test
    public void e2UpgradeVipTier() {
        loginAs(PUBLISHER);
        TaskVipActivity upgrade = fromHome("VIP升级", TaskVipActivity.class);
        click(upgrade, R.id.vipBuy);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认升级为VIP季会员?", ((TextView) confirm.findViewById(R.id.dialogContent)).getText().toString());
        click(confirm.findViewById(R.id.positiveButton));
        assertToast("升级成功");

        assertText(fromHome("我的钱包", MyAssetsActivity.class), R.id.recharge_money, "420.0元");
    }

    /** E3: home menu 推荐店铺 -> the shop hall lists shops with their tasks; following one marks it collected. */
    @Test
    public void e3ShopHallFollowShop() {
        loginAs(PUBLISHER);
        ShopHallActivity hall = fromMenu("推荐店铺", ShopHallActivity.class);
        View page = page(hall, AttentionFragment.class);
        View shop = row(page, "阿明");
        assertTrue(texts(shop).contains("收藏"));
        assertTrue(texts(shop).contains("试玩游戏到10级"));

        click(shop.findViewById(R.id.collect));
        assertToast("收藏成功");
        settleUntil(() -> texts(page).contains("已收藏"));
        assertTrue(texts(row(page, "阿明")).contains("已收藏"));
    }

    /** E4: shop hall tab 我的收藏 lists the followed shops; the shop icon opens the shop's profile. */
    @Test
    public void e4MyFollowedShops() {
        loginAs(WORKER);
        ShopHallActivity hall = fromMenu("推荐店铺", ShopHallActivity.class);
        selectTab(hall, 1);
        View page = page(hall, MyFocusFragment.class);
        View shop = row(page, "小红店铺");
        assertNull(findRow(page, "阿明"));

        click(shop.findViewById(R.id.iv_shop));
        Intent intent = Shadows.shadowOf(hall).getNextStartedActivity();
        assertEquals(TaskUserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
    }

    /**
     * E5: a shop in the hall opens the publisher's profile with counts and tasks; unfollow, and the
     * quick message opens the chat with the text.
     */
    @Test
    public void e5ShopProfileFollowAndMessage() {
        loginAs(WORKER);
        ShopHallActivity hall = fromMenu("推荐店铺", ShopHallActivity.class);
        click(row(page(hall, AttentionFragment.class), "小红店铺"));
        TaskUserInfoActivity profile = next(hall, TaskUserInfoActivity.class);
        assertText(profile, R.id.userId, "UID：1");
        assertText(profile, R.id.task, "3");
        assertNotNull(row(profile, "下载注册领新人红包"));
        assertText(profile, R.id.followBtn, "取消收藏");

        click(profile, R.id.followBtn);
        assertToast("已取消收藏");
        assertText(profile, R.id.followBtn, "收藏");

        type(profile, R.id.sendBox, "你好");
        click(profile, R.id.sendBtn);
        Intent chat = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(MsgInfoActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("你好", chat.getStringExtra("msg"));
        assertEquals("1", chat.getStringExtra("uid"));
    }

    /** E5 rules: a guest is sent to login to follow; on one's own profile the button edits one's info. */
    @Test
    public void shopProfileNeedsLoginAndOwnProfileEditsInfo() {
        Intent toPublisher = new Intent().putExtra("id", "1");
        TaskUserInfoActivity guestView = start(TaskUserInfoActivity.class, new Intent(toPublisher));
        click(guestView, R.id.followBtn);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(guestView).getNextStartedActivity().getComponent().getClassName());

        loginAs(PUBLISHER);
        TaskUserInfoActivity own = start(TaskUserInfoActivity.class, new Intent(toPublisher));
        assertText(own, R.id.followBtn, "修改信息");
        assertTrue(own.findViewById(R.id.sendMsgBox).getVisibility() != View.VISIBLE);
    }

    /**
     * E6: shop hall title icon -> recommend dialog (non-VIP price 10) -> confirm pins the shop to the
     * top of the hall, paid from the balance, until the balance is short.
     */
    @Test
    public void e6PinMyShopUntilBalanceShort() {
        loginAs(WORKER);
        ShopHallActivity hall = fromMenu("推荐店铺", ShopHallActivity.class);
        pin(hall);
        assertToast("置顶成功!");

        ShopHallActivity again = fromMenu("推荐店铺", ShopHallActivity.class);
        View page = page(again, AttentionFragment.class);
        row(page, "阿明");
        RecyclerView shops = page.findViewById(R.id.recyclerview);
        assertTrue(texts(shops.getChildAt(0)).contains("阿明"));

        pin(again);
        assertToast("置顶成功!");
        pin(again);
        assertToast("余额不足，请先充值");
        assertText(fromHome("我的钱包", MyAssetsActivity.class), R.id.recharge_money, "0.0元");
    }

    /** E7: profile tab -> 我的收藏 lists the collected share tasks; a guest's tap opens nothing. */
    @Test
    public void e7MyCollections() {
        MainActivity guest = start(MainActivity.class);
        mainTab(guest, 4);
        click(guest, R.id.ll_collect);
        assertNull(Shadows.shadowOf(guest).getNextStartedActivity());

        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        mainTab(main, 4);
        click(main, R.id.ll_collect);
        MycollectActivity collections = next(main, MycollectActivity.class);
        assertNotNull(row(collections, "招募兼职推广员，按单结算"));
    }

    // --- helpers ---

    /** Home -> the item of the home menu that shows the text. */
    private static <T extends android.app.Activity> T fromMenu(String item, Class<T> type) {
        MainActivity main = start(MainActivity.class);
        click(row(main, item));
        return next(main, type);
    }

    /** The view with the id in the last shown dialog that has one, or null. */
    private static View shownDialogView(int id) {
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d.findViewById(id);
            }
        }
        return found;
    }

    /** The view of the shop hall's page held by a fragment of the type. */
    private static View page(ShopHallActivity hall, Class<? extends Fragment> type) {
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The shop hall's title-bar icon, then the recommend dialog's confirm button. */
    private static void pin(ShopHallActivity hall) {
        click(titleIcon(hall));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("商家推荐", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.auditTips)).getText().toString().contains("推荐价格：10元/次"));
        click(dialog.findViewById(R.id.positiveButton));
    }
}

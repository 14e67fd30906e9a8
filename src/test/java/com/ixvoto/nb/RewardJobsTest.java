package com.ixvoto.nb;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvoto.nb.activity.BrowseTaskActivity;
import com.ixvoto.nb.activity.EverdayActivity;
import com.ixvoto.nb.activity.HistoryBrowseLogActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.NewUserActivity;
import com.ixvoto.nb.activity.PackageActivity;
import com.ixvoto.nb.activity.PackageLogActivity;
import com.ixvoto.nb.activity.ReadDetailActivity;
import com.ixvoto.nb.activity.ReadTaskActivity;
import com.ixvoto.nb.activity.SearchActivity;
import com.ixvoto.nb.activity.TaskAuditLogActivity;
import com.ixvoto.nb.activity.TaskReportActivity;
import com.ixvoto.nb.activity.TaskViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs B10-B17: disputes, browse rewards and their history, share to earn, red packets, daily and
 * newbie rewards, the discover tab. A tall screen keeps every list row laid out.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class RewardJobsTest extends AppTestBase {
    /** Seeded third user: a worker whose submission of task 1 (TUID 2) awaits review. */
    private static final String WORKER3 = "13800000003";
    private static final String PASSWORD3 = "654321";

    // B10: the publisher's complaint shows under "report disputes"; re-approval settles it for the member.
    @Test
    public void disputeIsShownAndSettledByReapproval() {
        api(PUBLISHER, PASSWORD, "Complain/Save", "{\"TUID\":2,\"CUID\":3,\"Reason\":\"截图造假\",\"CImage\":\"img/c.png\"}");
        loginAs(PUBLISHER);
        TaskAuditLogActivity log = start(TaskAuditLogActivity.class, new Intent().putExtra("id", 1));
        clickId(row(log, 0), R.id.taskReport);
        TaskReportActivity report = open(log, TaskReportActivity.class);
        assertShows(report, "待辩诉 1", "我投诉", "举报原因:截图造假", "用户UID：3", "辩诉内容：待辩诉", "待用户辩诉");
        clickId(row(report, 0), R.id.retrial);
        confirm();
        assertToast("审核成功");
        assertShows(report, "待辩诉 0", "已评判 1");
        selectTab(report, 2);
        layout();
        assertShows(report, "会员胜诉");
    }

    // B11: a browse reward is paid when the countdown on the task ends.
    @Test
    public void browseRewardIsClaimedAfterCountdown() {
        loginAs(WORKER);
        BrowseTaskActivity list = menu(BrowseTaskActivity.class, "浏览转发");
        assertShows(list, "下载注册领新人红包", "浏览任务", "剩余100个", "0.05元", "开始浏览", "阅读文章领奖励", "转发硬广");
        click(list, "下载注册领新人红包");
        open(list, TaskViewActivity.class);
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertToast("浏览悬赏奖励领取成功");
        assertShows(menu(BrowseTaskActivity.class, "浏览转发"), "剩余99个", "已浏览");
    }

    // B11 rule: the browse reward is claimed once; a second visit has no countdown and pays nothing.
    @Test
    public void browseRewardIsClaimedOnce() {
        loginAs(WORKER);
        api(WORKER, PASSWORD, "Explore/Finish", "{\"ExploreID\":\"1\",\"Type\":1}");
        BrowseTaskActivity list = menu(BrowseTaskActivity.class, "浏览转发");
        ShadowToast.reset();
        click(list, "下载注册领新人红包");
        open(list, TaskViewActivity.class);
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertShows(menu(BrowseTaskActivity.class, "浏览转发"), "剩余99个");
    }

    // B12: the browse records list what the user browsed; a row reopens the task as an old browse.
    @Test
    public void browseHistoryListsClaimedBrowses() {
        loginAs(WORKER);
        api(WORKER, PASSWORD, "Explore/Finish", "{\"ExploreID\":\"1\",\"Type\":1}");
        HistoryBrowseLogActivity history = menu(HistoryBrowseLogActivity.class, "浏览记录");
        assertShows(history, "下载注册领新人红包");
        click(history, "下载注册领新人红包");
        Intent intent = started(history, TaskViewActivity.class);
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("old", 0));
        assertEquals(1, intent.getIntExtra("browse", 0));
    }

    // B13: the ad's header and its visit records; back on the list, the view count is reloaded.
    @Test
    public void shareToEarnShowsAdAndItsVisits() {
        api(PUBLISHER, PASSWORD, "Ad/Detail", "{\"taskid\":7}");
        loginAs(WORKER);
        ReadTaskActivity list = menu(ReadTaskActivity.class, "分享赚钱");
        assertShows(list, "阅读文章领奖励");
        assertEquals("11", text(row(list, 0), R.id.comment_num));
        click(list, "阅读文章领奖励");
        Intent detailIntent = Shadows.shadowOf(list).peekNextStartedActivity();
        ReadDetailActivity detail = open(list, ReadDetailActivity.class);
        assertShows(detail, "Hi，黄金 1", "0.1元/次", "(封顶200次)", "广告ID:7", "阅读文章领奖励", "阅读文章满30秒即可领取奖励。",
                "发布时间：2024-06-02 10:00:00", "剩余200个", "127.0.0.1");
        Shadows.shadowOf(list).receiveResult(detailIntent, Activity.RESULT_CANCELED, null);
        layout();
        assertEquals("12", text(row(list, 0), R.id.comment_num));
    }

    // B14: a packet of a done task is opened and the packet log shows the income.
    @Test
    public void redPacketIsOpenedIntoTheLog() {
        api(PUBLISHER, PASSWORD, "Red/SetRed", "{\"TaskID\":2,\"Price\":\"1\",\"Nums\":5,\"Type\":1}");
        loginAs(WORKER);
        PackageActivity hall = menu(PackageActivity.class, "红包大厅");
        click(hall, "红包均价￥1.00元");
        clickId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnOpen);
        PackageLogActivity log = open(hall, PackageLogActivity.class);
        assertShows(log, "UID:1", "UID:2");
        assertEquals("1", text(log.getWindow().getDecorView(), R.id.myIncome));
    }

    // B14 rule: a packet of a task not done yet opens that task; a packet claimed before is not paid again.
    @Test
    public void redPacketNeedsTheTaskDoneFirst() {
        loginAs(PUBLISHER);
        PackageActivity hall = menu(PackageActivity.class, "红包大厅");
        click(hall, "红包均价￥0.50元");
        clickId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnOpen);
        Intent intent = started(hall, TaskViewActivity.class);
        assertEquals(2, intent.getIntExtra("id", 0));

        loginAs(WORKER);
        PackageActivity again = menu(PackageActivity.class, "红包大厅");
        click(again, "红包均价￥0.50元");
        clickId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnOpen);
        PackageLogActivity log = open(again, PackageLogActivity.class);
        assertShows(log, "UID:2", "0.5元");
        assertEquals("0.5", text(log.getWindow().getDecorView(), R.id.myIncome));
        assertEquals(screenText(log), 1, texts(log.getWindow().getDecorView()).stream().filter("UID:2"::equals).count());
    }

    // B15: a reached daily reward is claimed once; "go complete" leaves for the task hall.
    @Test
    public void dailyRewardIsClaimedOnce() {
        api(PUBLISHER, PASSWORD, "UserTask/Check", "{\"TUID\":2,\"TaskID\":1,\"CheckUID\":3,\"Status\":1}");
        loginAs(WORKER3, PASSWORD3);
        MyAssetsActivity assets = menu(MyAssetsActivity.class, "我的钱包");
        clickId(assets.getWindow().getDecorView(), R.id.rl_everday);
        EverdayActivity daily = open(assets, EverdayActivity.class);
        assertShows(daily, "完成高价任务数量/完成总任务数量：今日完成的任务数和收入", "完成1个任务", "领取奖励", "去完成");
        click(daily, "领取奖励");
        assertToast("领取成功");
        View done = find(daily.getWindow().getDecorView(), "已完成");
        assertNotNull(screenText(daily), done);
        assertFalse(done.isEnabled());
        click(daily, "去完成");
        assertTrue(daily.isFinishing());
    }

    // B16: a met step's reward is claimed; the withdraw step opens the wallet, which shows the reward.
    @Test
    public void newbieRewardIsClaimedAndWithdrawStepOpensWallet() {
        loginAs(WORKER);
        NewUserActivity steps = menu(NewUserActivity.class, "新手奖励");
        assertShows(steps, "完成新手任务即可领取奖励", "实名认证", "奖励0.5元", "第一次提现");
        clickInRow(steps, "实名认证", R.id.btn_task);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("领取成功，奖励0.5元"));
        clickInRow(steps, "第一次提现", R.id.btn_task);
        MyAssetsActivity assets = open(steps, MyAssetsActivity.class);
        assertShows(assets, "35.7元");
    }

    // B15, B16 rule: a guest is sent to login from the newbie menu item and from the wallet entry.
    @Test
    public void rewardsNeedLogin() {
        MainActivity main = start(MainActivity.class);
        layout();
        click(main, "新手奖励");
        started(main, LoginActivity.class);
        click(main, "我的钱包");
        started(main, LoginActivity.class);
    }

    // B17: the discover tab shows the hot terms and the task feed; a term opens the search, a task its view.
    @Test
    public void discoverShowsHotTermsAndTasks() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        mainTab(main, 2);
        layout();
        assertShows(main, "下载", "关注", "下载注册领新人红包", "赏1.50元", "关注账号并点赞三条作品", "赏0.30元");
        click(main, "下载");
        Intent search = started(main, SearchActivity.class);
        assertEquals("下载", search.getStringExtra("keyword"));
        click(main, "赏0.30元");
        Intent task = started(main, TaskViewActivity.class);
        assertEquals(2, task.getIntExtra("id", 0));
    }

    // ---- helpers ----

    /** Opens the home screen, taps the item (menu or entry row) and opens the screen it leads to. */
    private static <T extends Activity> T menu(Class<T> type, String item) {
        MainActivity main = start(MainActivity.class);
        layout();
        click(main, item);
        return open(main, type);
    }

    /** The screen the activity started last, started and laid out. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        T screen = next(from, type);
        layout();
        return screen;
    }

    private static void assertShows(Activity activity, String... parts) {
        for (String part : parts) {
            assertTrue(part + " not in " + screenText(activity), screenText(activity).contains(part));
        }
    }

    /** Lets pending layout passes run, so list rows exist, then settles. */
    private static void layout() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        settle();
    }

    private static void confirm() {
        clickId(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.positiveButton);
    }

    /** The row at position of the screen's list. */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(screenText(activity), row);
        return row;
    }

    /** Clicks the view with this id in the list row that shows the text. */
    private static void clickInRow(Activity activity, String text, int id) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in " + screenText(activity), v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        clickId(v, id);
    }

    private static void clickId(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(v);
        v.performClick();
        layout();
    }

    /** Clicks the view showing exactly this text, or its nearest clickable ancestor. */
    private static void click(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in " + screenText(activity), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        layout();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

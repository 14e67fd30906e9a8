/*
 * Robolectric tests that drive the app's screens through their views: the profile tab's settings,
 * about and cooperation pages, the login agreement in the in-app browser, daily sign-in, the
 * update check from the splash, guide and home screens, the guide countdown, the offerwall
 * entries, the home banners and notices, the dark room, the stub screens, the clipboard service
 * and the emulator check. Each test sets up state such as the logged-in user or the installed
 * version name before starting its activity. It then clicks views and drains queued work with
 * settle. Last, it asserts on the next started Intent, the latest toast or dialog, or the visible
 * text. The private helpers at the end open profile entries, click spans, rows and banner pages,
 * force a fixed-size layout, and find TextViews by substring.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixvoto.nb.activity.AboutActivity;
import com.ixvoto.nb.activity.ActivityActivity;
import com.ixvoto.nb.activity.BrowsePublishActivity;
import com.ixvoto.nb.activity.BrowseRewardActivity;
import com.ixvoto.nb.activity.CooperationActivity;
import com.ixvoto.nb.activity.DarkRoomActivity;
import com.ixvoto.nb.activity.GuideActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.ReadRecordsListActivity;
import com.ixvoto.nb.activity.SettingActivity;
import com.ixvoto.nb.activity.SigninActivity;
import com.ixvoto.nb.activity.SplashActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.TestActivity;
import com.ixvoto.nb.activity.UserGroupActivity;
import com.ixvoto.nb.activity.WebViewActivity;
import com.ixvoto.nb.service.PasteCopyService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs H1-H4 and I1-I9: settings, static pages, the in-app browser and the miscellaneous jobs. */
public class MiscJobsTest extends AppTestBase {

    // ---- H. Settings, about and web pages ----

    @Test
    public void settingsShowVersionAndOpenItsPages() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = openFromProfile(main, R.id.ll_setting, SettingActivity.class);
        // screenText collects the settings screen's visible text, so the version label only has to
        // appear somewhere on it.
        assertTrue(screenText(settings).contains("V1.0"));
        settings.findViewById(R.id.v_question).performClick();
        WebViewActivity help = next(settings, WebViewActivity.class);
        assertEquals("帮助中心", help.getTitle().toString());
        assertEquals("http://pages.app.example/help.html", loadedUrl(help));
        // The check-update button must start nothing; settle runs queued work first, so a start
        // posted later would still be caught by the null assertion.
        settings.findViewById(R.id.v_check).performClick();
        settle();
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutUsIsAStaticPage() {
        MainActivity main = start(MainActivity.class);
        AboutActivity about = openFromProfile(main, R.id.ll_about, AboutActivity.class);
        assertEquals("关于我们", about.getTitle().toString());
        assertTrue(screenText(about).contains("任务悬赏平台"));
    }

    @Test
    public void businessCooperationIsAStaticPage() {
        MainActivity main = start(MainActivity.class);
        CooperationActivity page = openFromProfile(main, R.id.ll_hz, CooperationActivity.class);
        assertEquals("商务合作", page.getTitle().toString());
        assertTrue(screenText(page).contains("欢迎商家"));
    }

    @Test
    public void agreementOpensInTheInAppBrowserAndItsDownloadsGoToTheSystem() {
        MainActivity main = start(MainActivity.class);
        LoginActivity login = openFromProfile(main, R.id.loginOrRegister, LoginActivity.class);
        // clickLink calls the span whose text matches exactly, so the agreement link is followed
        // without layout or touch coordinates.
        clickLink(login.findViewById(R.id.tv_rule), "《示例服务隐私政策》");
        WebViewActivity web = next(login, WebViewActivity.class);
        assertEquals("用户协议", web.getTitle().toString());
        assertEquals("http://app.example/app/yonghuxieyi.html", loadedUrl(web));

        // The WebView's registered DownloadListener is invoked directly, as a page download would
        // do; the expected result is an ACTION_VIEW intent for the file URL handed to the system,
        // not a page load in the WebView.
        Shadows.shadowOf(web.webView).getDownloadListener()
                .onDownloadStart("http://app.example/app/file.zip", "", "", "application/zip", 10);
        Intent download = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/app/file.zip", download.getDataString());
    }

    // ---- I. Miscellaneous ----

    @Test
    public void dailySignInAfterADoneTask() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        clickItem(main.findViewById(R.id.menu_recyclerview), "签到");
        SigninActivity signin = next(main, SigninActivity.class);
        TextView days = signin.findViewById(R.id.tv_signin_day);
        TextView button = signin.findViewById(R.id.btn_signin);
        // A fresh worker starts at zero days with the button enabled; one click raises the count
        // to 1, relabels the button and disables it, so a second sign-in the same day cannot be
        // tapped.
        assertEquals("0", days.getText().toString());
        assertTrue(button.isEnabled());

        button.performClick();
        settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", days.getText().toString());
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());

        signin.findViewById(R.id.banner).performClick();
        WebViewActivity rules = next(signin, WebViewActivity.class);
        assertEquals("签到说明", rules.getTitle().toString());
        // go_money finishes the sign-in screen and switches the already running MainActivity's
        // TabHost to tab index 1; the main instance from before is the one checked.
        signin.findViewById(R.id.go_money).performClick();
        settle();
        assertTrue(signin.isFinishing());
        assertEquals(1, ((TabHost) main.findViewById(R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void signInNeedsALoginAndADoneTask() {
        // A guest tapping the sign-in entry is sent to the login screen instead.
        MainActivity guest = start(MainActivity.class);
        clickItem(guest.findViewById(R.id.menu_recyclerview), "签到");
        next(guest, LoginActivity.class);

        // The publisher has no finished task, so the server refuses: the toast says so, the button
        // stays enabled and the day count stays at 0.
        loginAs(PUBLISHER);
        SigninActivity signin = start(SigninActivity.class);
        TextView button = signin.findViewById(R.id.btn_signin);
        button.performClick();
        settle();
        assertEquals("未做任务不能签到", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        assertEquals("0", ((TextView) signin.findViewById(R.id.tv_signin_day)).getText().toString());
    }

    @Test
    public void newerServerVersionOffersTheDownloadAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed app is older than the server's version 1.0.
        installedVersion("0.9");
        // Both permissions are granted up front, so the splash runs without a permission prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = start(SplashActivity.class);
        // Agreeing in the splash's first dialog lets it continue; three seconds of main-looper
        // time cover its delay before the guide opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settle();
        GuideActivity guide = next(splash, GuideActivity.class);
        // The guide shows a skip countdown, and the regex accepts any single digit of seconds
        // left.
        assertTrue(screenText(guide).matches(".*跳过 \\d s.*"));

        // The download runs asynchronously, so the loop settles up to 100 times and polls the
        // application's started activities until the installer intent appears.
        guide.findViewById(R.id.bg).performClick();
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            settle();
            install = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("installer not started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider authority, so the intent's data is a
        // content URI and not a file path.
        assertEquals("com.ixvoto.nb.fileprovider", install.getData().getAuthority());
        // The downloaded file lands in the external cache as app.apk; an APK is a ZIP archive, and
        // ZIP files begin with the bytes "PK", so this shows real archive bytes were written.
        byte[] apk = Files.readAllBytes(new File(app.getExternalCacheDir(), "app.apk").toPath());
        assertEquals("PK", new String(apk, 0, 2, "ISO-8859-1"));
    }

    @Test
    public void homeOffersTheUpdateWhenTheServerHasAnotherVersion() {
        installedVersion("0.9");
        // On the home screen, the moreTask click leads to the same version check; the dialog names
        // the server's version, and its cancel button must dismiss it.
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.moreTask).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("发现新版本 1.0"));
        dialog.findViewById(R.id.updateCancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void guideCountsDownOrSkipsToHomeOnce() {
        // The guide receives the download URL as the "url" extra, as the splash passes it.
        Intent fromSplash = new Intent().putExtra("url", "http://localhost/download/app.apk");
        GuideActivity guide = start(GuideActivity.class, fromSplash);
        // After four seconds the countdown has run out; exactly one MainActivity start is
        // recorded, and the second poll returning null proves it did not fire twice.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertNull(Shadows.shadowOf(guide).getNextStartedActivity());

        GuideActivity skipped = start(GuideActivity.class, fromSplash);
        // Skipping starts MainActivity at once; letting the timer's four seconds pass afterwards
        // must start nothing more, so skipping also stops the countdown.
        skipped.findViewById(R.id.ad_timer).performClick();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void gameOfferwallOpensNothingInTheApp() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        // The offerwall entry opens no screen inside the app and leaves MainActivity running.
        clickItem(main.findViewById(R.id.menu_recyclerview), "游戏赚钱");
        settle();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void trialPlayOfferwallOpensNothingInTheApp() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        clickItem(main.findViewById(R.id.menu_recyclerview), "试玩赚钱");
        settle();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeShowsBannersMenuFeaturedTasksAndNotices() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        String home = screenText(main);
        assertTrue(home, home.contains("浏览转发") && home.contains("联系客服"));
        assertTrue(home, home.contains("下载注册领新人红包"));

        View banner = main.findViewById(R.id.banner);
        // Banner page 0 opens a web page whose URL carries the logged-in worker's uid, here 2;
        // page 1 opens TaskViewActivity for task id 1.
        clickBannerPage(banner, 0);
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals("http://app.example/app/xinshouxuzhi.html?uid=2", loadedUrl(page));
        clickBannerPage(banner, 1);
        Intent task = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(TaskViewActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(1, task.getIntExtra("id", 0));

        // The notice row is searched only after the moreTask click and settle; clicking it opens a
        // dialog repeating the notice text.
        main.findViewById(R.id.moreTask).performClick();
        settle();
        TextView notice = findText(main.getWindow().getDecorView(), "新用户完成首个任务额外奖励1元");
        assertNotNull(notice);
        notice.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("新用户完成首个任务额外奖励1元"));
    }

    @Test
    public void darkRoomListsPenalisedUsersWithRulesLinks() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        // findText returns the first TextView, depth first, whose text contains the substring;
        // here it is the dark-room entry on the home screen.
        findText(main.getWindow().getDecorView(), "小黑屋").performClick();
        DarkRoomActivity room = next(main, DarkRoomActivity.class);
        String text = screenText(room);
        assertTrue(text, text.contains("多次恶意提交虚假截图") && text.contains("2024-07-01 00:00:00"));
        // The rules link is a span inside the found TextView, so clickLink is given that view and
        // the exact link text.
        clickLink(findText(room.getWindow().getDecorView(), "《星火接单规则》"), "《星火接单规则》");
        WebViewActivity rules = next(room, WebViewActivity.class);
        assertEquals("接单规则", rules.getTitle().toString());
    }

    @Test
    public void stubScreensOpenWithTheirTitles() {
        // The first three stub screens are checked by title; the last three only by not finishing
        // as soon as they start.
        assertEquals("活动专区", start(ActivityActivity.class).getTitle().toString());
        assertEquals("浏览悬赏", start(BrowseRewardActivity.class).getTitle().toString());
        assertEquals("信誉等级", start(UserGroupActivity.class).getTitle().toString());
        assertFalse(start(BrowsePublishActivity.class).isFinishing());
        assertFalse(start(ReadRecordsListActivity.class).isFinishing());
        assertFalse(start(TestActivity.class).isFinishing());
    }

    @Test
    public void clipboardWatcherShowsANoteOnEveryCopy() {
        // The service is only created, never started, yet it reacts to the clip below, so its
        // clipboard watch is set up during onCreate.
        PasteCopyService service = Robolectric.buildService(PasteCopyService.class).create().get();
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy shows a toast and adds one overlay view through the service's WindowManager;
        // clicking that view removes it again.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "￥TID1￥"));
        settle();
        assertEquals("测试", ShadowToast.getTextOfLatestToast());
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertEquals(1, views.size());
        views.get(0).performClick();
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().isEmpty());
    }

    @Test
    public void emulatorCheckOnlyLogs() {
        // Build.FINGERPRINT is set before MainActivity starts; the test requires a LogHelper entry
        // that begins with the fingerprint, while the activity stays open and shows the home menu,
        // so the check only logs.
        ShadowBuild.setFingerprint("generic/sdk/generic:10/QP1A/1:userdebug/test-keys");
        MainActivity main = start(MainActivity.class);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogHelper")) {
            // The |= keeps the flag true once any LogHelper entry matches.
            logged |= item.msg.startsWith("是啥：FINGERPRINT=generic");
        }
        assertTrue(logged);
        assertFalse(main.isFinishing());
        assertTrue(screenText(main).contains("浏览转发"));
    }

    // ---- helpers ----

    private static <T extends android.app.Activity> T openFromProfile(MainActivity main, int entry, Class<T> type) {
        // Tab index 4 of MainActivity is the profile tab that holds these entries.
        mainTab(main, 4);
        main.findViewById(entry).performClick();
        return next(main, type);
    }

    private static void installedVersion(String versionName) {
        Application app = RuntimeEnvironment.getApplication();
        // The mutable PackageInfo in Robolectric's package manager is what the app reads as its
        // own version, so changing versionName here takes effect for activities started
        // afterwards.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .versionName = versionName;
    }

    private static String loadedUrl(WebViewActivity web) {
        return Shadows.shadowOf((WebView) web.webView).getLastLoadedUrl();
    }

    private static void clickLink(View view, String link) {
        TextView textView = (TextView) view;
        Spanned text = (Spanned) textView.getText();
        // Every ClickableSpan in the text is checked, and its spanned substring must equal the
        // link exactly; a miss throws an AssertionError that names the link, not a null-pointer
        // error.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(link)) {
                span.onClick(textView);
                return;
            }
        }
        throw new AssertionError("no link " + link);
    }

    private static void clickItem(View list, String text) {
        // The list is laid out first so that row can find bound children; the clicked row is the
        // one that row matches by its text.
        layout(list);
        click(row(list, text));
    }

    private static void clickBannerPage(View banner, int page) {
        // The banner's first child is taken as its ViewPager. After setCurrentItem without
        // animation and a layout, pages sit side by side at left = page × pager width, so with a
        // pager W pixels wide, page 1 is the child whose left edge is W; children are matched by
        // that edge rather than by child index.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(page, false);
        layout(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == page * pager.getWidth()) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no banner page " + page);
    }

    private static void layout(View view) {
        View root = view.getRootView();
        // Measures the whole root exactly 1080 × 1920 pixels and lays it out from the origin;
        // without this, views in the test have no size, so lists bind no rows and pager pages have
        // no positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static TextView findText(View view, String text) {
        // A view is checked before its children; null comes back when no TextView contains the
        // text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

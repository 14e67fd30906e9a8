/*
 * Robolectric tests that drive MainActivity's invite tab (tab index 3) and the screens it opens,
 * asserting on shown texts, toasts, dialogs, the clipboard and started intents. Each test except
 * the logged-out one first logs in as PUBLISHER or WORKER, so the counts, rewards and link it
 * checks are that account's backend data. grantPermissions runs before every test, so screens that
 * check storage or phone-state permissions find them held. Most tests take the tab's root view
 * once and click inside it. The QQ test registers a fake QQ launcher activity with installQq
 * before clicking.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoto.nb.activity.InviteDetailActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MyContactsActivity;
import com.ixvoto.nb.activity.MyRewardActivity;
import com.ixvoto.nb.activity.ShareActivity;
import com.ixvoto.nb.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs G1-G7: the invite tab, its link, poster, details, friends and rewards, and the older invite screen. */
public class SocialJobsTest extends AppTestBase {
    /**
     * The invite link expected for the logged-in user; copy actions must put either this exact
     * string or PITCH followed by it on the clipboard.
     */
    private static final String LINK = "http://app.example/invite?uid=1";
    /**
     * Promotion text that the tab's copy action and QQ share put directly before LINK, so the
     * clipboard must equal PITCH + LINK.
     */
    private static final String PITCH = "做任务轻松把钱赚！1元提现，及时到账！相当靠谱！";

    /** Screens ask for storage and phone permissions as they open; the user has granted them. */
    @Before
    public void grantPermissions() {
        // Granting on the shadow application makes permission checks pass with no system prompt,
        // so screens that request permissions as they open go straight on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void inviteTabShowsInviteDataAndSharesTheLink() {
        loginAs(PUBLISHER);
        MainActivity main = start(MainActivity.class);
        View tab = inviteTab(main).getView();
        // Texts joined with "|" let a value be checked with its separator: "2个|" matches a view
        // whose whole text is 2个 followed by another text, not just any text ending in 2个.
        String screen = String.join("|", texts(tab));
        // Two friends invited (one has done a task), no reward paid yet.
        assertTrue(screen, screen.contains("0.00元|") && screen.contains("2个|") && screen.contains("1个|"));
        assertTrue(screen, screen.contains("邀请好友") && screen.contains("你拿奖励") && screen.contains("注意：\n好友完成首个任务后"));
        // Joining ll_id's texts with no separator yields the publisher's id, 1.
        assertEquals("1", String.join("", texts(tab.findViewById(R.id.ll_id))));
        assertNotNull(((ImageView) tab.findViewById(R.id.iv_code)).getDrawable());

        // The WeChat share reports success by toast only, so the toast is the only trace to check.
        click(tab.findViewById(R.id.weChatShare));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyInviteLinkOrShareTextToQq() {
        loginAs(PUBLISHER);
        MainActivity main = start(MainActivity.class);
        View tab = inviteTab(main).getView();
        click(tab.findViewById(R.id.getInviteUrl));
        // The invite-url button shows a dialog; being the latest dialog is how the test finds it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(LINK, ((TextView) dialog.findViewById(R.id.shareLink)).getText().toString());
        click(dialog.findViewById(R.id.shareCopy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copy prefixes the promotion text, so the clipboard holds PITCH + LINK rather than the
        // link shown in the dialog.
        assertEquals(PITCH + LINK, clipboard());
        click(dialog.findViewById(R.id.shareClose));
        assertFalse(dialog.isShowing());

        // Emptying the clipboard first means the next assertion proves the QQ button copied the
        // text itself, not the earlier copy.
        clipboardManager().setText("");
        // Without a registered launcher entry the package manager resolves no QQ activity, so it
        // is installed before the click.
        installQq();
        click(tab.findViewById(R.id.QQShare));
        assertEquals(PITCH + LINK, clipboard());
        // Besides copying, the QQ click starts an activity in QQ's package.
        Intent qq = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
    }

    /** The poster of the invite tab, and the same poster from the home page's code icon. */
    @Test
    public void invitePosterShowsAndSavesOnLongPress() {
        loginAs(PUBLISHER);
        MainActivity main = start(MainActivity.class);
        View tab = inviteTab(main).getView();
        click(tab.findViewById(R.id.iv_code));
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        ImageView code = poster.findViewById(R.id.posterCode);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        // Only a NullPointerException thrown first in an image-decoder class is tolerated; any
        // other one fails the assertion, and no exception at all also passes as long as the file
        // and toast follow.
        try {
            code.performLongClick();
        } catch (NullPointerException e) {
            // The file is saved first; Robolectric's image decoder then cannot read it back for
            // the gallery (MediaStore.insertImage), which a device does.
            assertTrue(e.getStackTrace()[0].getClassName().contains("ImageDecoder"));
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast reads prefix + saved path + "路径下", and the path must lie under
        // AppConfig.SAVE_DIR.
        assertTrue(toast, toast.startsWith("二维码保存在" + AppConfig.SAVE_DIR));
        // Cutting the 6-character prefix and the 3-character suffix leaves the saved file's path,
        // whose length must be non-zero, so a bitmap was really written.
        assertTrue(new File(toast.substring("二维码保存在".length(), toast.length() - "路径下".length())).length() > 0);
        // A plain click on the code closes the poster, unlike the long press, which saves it.
        click(code);
        assertFalse(poster.isShowing());

        // The home tab (index 0) has its own code icon, share_code, which must open a poster with
        // a bitmap too.
        mainTab(main, 0);
        click(main.findViewById(R.id.share_code));
        Dialog homePoster = ShadowDialog.getLatestDialog();
        assertTrue(homePoster.isShowing());
        assertNotNull(((BitmapDrawable) ((ImageView) homePoster.findViewById(R.id.posterCode)).getDrawable()).getBitmap());
    }

    @Test
    public void invitationDetailsPerMonth() {
        loginAs(PUBLISHER);
        MainActivity main = start(MainActivity.class);
        // tv_look on the invite tab opens the invitation details screen.
        click(inviteTab(main).getView().findViewById(R.id.tv_look));
        InviteDetailActivity details = next(main, InviteDetailActivity.class);
        // The friend who joined this month, who has done no task yet.
        String screen = screenText(details);
        // The first tab counts one invited friend, ID 5, none yet effective and no reward.
        assertTrue(screen, screen.contains("邀请好友|1个|有效好友|0个|邀请奖励|0元") && screen.contains("ID:5"));

        // The second tab has zero counts and lists no friend row at all.
        selectTab(details, 1);
        screen = screenText(details);
        assertTrue(screen, screen.contains("邀请好友|0个|有效好友|0个|邀请奖励|0元") && !screen.contains("ID:"));
    }

    @Test
    public void myFriendsByLevelAndSearch() {
        loginAs(PUBLISHER);
        MainActivity main = start(MainActivity.class);
        // The invited-friends count opens the contacts list.
        click(inviteTab(main).getView().findViewById(R.id.userCount));
        MyContactsActivity friends = next(main, MyContactsActivity.class);
        String list = listText(friends);
        // The first tab lists friends 2 and 5; 小七 (UID 3) must be absent here and appear only on
        // the second tab.
        assertTrue(list, list.contains("阿明|UID：2") && list.contains("新朋友|UID：5") && !list.contains("小七"));

        ((TabLayout) friends.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting a tab reloads the list, so settling is needed before the rows are read.
        settle();
        list = listText(friends);
        assertTrue(list, list.contains("小七|UID：3") && !list.contains("阿明"));

        ((TabLayout) friends.findViewById(R.id.tablayout)).getTabAt(0).select();
        settle();
        EditText search = friends.findViewById(R.id.et_search);
        search.setText("阿明");
        // The search runs from the keyboard's search action on the field, the way the soft
        // keyboard triggers it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        list = listText(friends);
        assertTrue(list, list.contains("阿明") && !list.contains("新朋友"));
    }

    /** A friend's first approved task pays the inviter, who finds it under "my rewards". */
    @Test
    public void myInviteRewardsAfterFriendsFirstTask() {
        // The publisher approves the submission of 小七, whom the worker invited.
        api(PUBLISHER, "UserTask/Check", "{\"TUID\":2,\"Status\":1,\"Reason\":\"\",\"ReasonImg\":\"\"}");
        // The worker invited 小七, so once the publisher approves 小七's first task the worker's tab
        // shows the reward.
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        View tab = inviteTab(main).getView();
        // One approved first task pays 1.00元, which shows both here and as +1.0 in the reward
        // list.
        assertEquals("1.00元", ((TextView) tab.findViewById(R.id.shareReward)).getText().toString());
        click(tab.findViewById(R.id.rewardTotal));
        MyRewardActivity rewards = next(main, MyRewardActivity.class);
        String list = listText(rewards);
        assertTrue(list, list.contains("邀请好友奖励(小七)") && list.contains("+1.0"));
    }

    /** No screen opens ShareActivity; it is started as its manifest entry allows. */
    @Test
    public void olderInviteScreenShowsDataAndCopiesSampleText() {
        loginAs(PUBLISHER);
        // Started directly; no screen of the app links to it.
        ShareActivity share = start(ShareActivity.class);
        String screen = screenText(share);
        // This screen shows totals as "0(元)" and "2(人)" and a sample text of its own.
        assertTrue(screen, screen.contains("0(元)") && screen.contains("2(人)") && screen.contains("简单任务，轻松赚钱，快来一起做吧！"));

        // The second sample text opens the copy dialog; copying gives that sample followed by
        // LINK.
        click(share.findViewById(R.id.modelEssayBox2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.shareCopy));
        assertEquals("我在这里做任务已经提现了，你也来试试！" + LINK, clipboard());
        click(dialog.findViewById(R.id.shareClose));
        // dialog still refers to the dialog from the sample text; after linkShare, its copy button
        // must put the bare LINK on the clipboard.
        click(share.findViewById(R.id.linkShare));
        click(dialog.findViewById(R.id.shareCopy));
        assertEquals(LINK, clipboard());

        // On this screen QQ share only reports success by toast; no QQ launcher is installed here.
        click(share.findViewById(R.id.QQShare));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** Gating: logged out, the invite tab sends the user to login on showing and on every action. */
    @Test
    public void inviteTabRequiresLogin() {
        // No loginAs, so the app starts logged out.
        MainActivity main = start(MainActivity.class);
        View tab = inviteTab(main).getView();
        // Merely showing the tab starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes one intent per call, so each click must start
        // LoginActivity again on its own.
        for (int id : new int[]{R.id.weChatShare, R.id.QQShare, R.id.getInviteUrl, R.id.iv_code, R.id.rewardTotal,
                R.id.tv_look, R.id.userCount}) {
            click(tab.findViewById(id));
            assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Logged out, the id row stays empty.
        assertEquals("", String.join("", texts(tab.findViewById(R.id.ll_id))));
    }

    // ---- helpers ----

    private static Fragment inviteTab(MainActivity main) {
        // Index 3 of MainActivity's tabs is the invite tab.
        return mainTab(main, 3);
    }

    /** QQ on the device: a launcher activity in its package. */
    private static void installQq() {
        // A ResolveInfo naming QQ's package and splash activity, so a started intent can resolve
        // to it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mobileqq";
        info.activityInfo.name = "com.tencent.mobileqq.activity.SplashActivity";
        info.nonLocalizedLabel = "QQ";
        // Registered for an ACTION_MAIN / CATEGORY_LAUNCHER intent with no data, so a query for
        // launcher activities returns this entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }
}

package com.ixvoto.nb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoto.nb.activity.ContactActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.MsgInfoActivity;
import com.ixvoto.nb.activity.MyMsgActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.WebViewActivity;
import com.netease.nimlib.sdk.LocalNim;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Jobs F1-F7: chat, blacklist, customer service, recent conversations, notices, messages tab, badge. */
public class MessageJobsTest extends AppTestBase {
    private static final String MUTED = "13800000005";

    /** Screens ask for storage and phone permissions as they open; the user has granted them. */
    @Before
    public void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @Test
    public void chatWithPublisherFromTaskSendsTextAndPictureAndShowsReplies() {
        loginAs(WORKER);
        MsgInfoActivity chat = openChatFromTask();
        assertTrue(screenText(chat), screenText(chat).startsWith("1|"));

        type(chat, "你好，任务怎么做？");
        click(chat.findViewById(R.id.sendBtn));
        assertTrue(listText(chat).contains("你好，任务怎么做？"));
        assertEquals("", ((EditText) chat.findViewById(R.id.sendBox)).getText().toString());

        // The publisher (IM account "x" + UID) answers, then takes the answer back.
        IMMessage reply = LocalNim.receiveTextMessage("x1", "按步骤截图提交即可");
        settle();
        assertTrue(listText(chat).contains("按步骤截图提交即可"));
        LocalNim.revokeMessage(reply);
        settle();
        assertFalse(listText(chat).contains("按步骤截图提交即可"));

        // A picture from the gallery.
        click(chat.findViewById(R.id.sendImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        pickPicture(chat);
        assertEquals(1, visibleCount(chat.findViewById(R.id.recyclerview), R.id.picMessage));
        assertTrue(listText(chat).contains("你好，任务怎么做？"));
        // A photo taken with the camera.
        click(chat.findViewById(R.id.sendImage));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
        takePhoto(chat);
        assertEquals(2, visibleCount(chat.findViewById(R.id.recyclerview), R.id.picMessage));
    }

    /** A chat longer than one page of history opens on its newest messages. */
    @Test
    public void longChatShowsTheNewestMessages() {
        loginAs(WORKER);
        for (int i = 1; i <= 81; i++) {
            LocalNim.receiveTextMessage("x1", "第" + i + "条");
        }
        MsgInfoActivity chat = openChatFromTask();
        assertTrue(listText(chat).contains("第81条"));
    }

    @Test
    public void blockAndUnblockFromTitleIcon() {
        loginAs(WORKER);
        MsgInfoActivity chat = openChatFromTask();
        // A message from another conversation stays out of this empty chat.
        LocalNim.receiveTextMessage("x10000", "您好，有什么可以帮您");
        settle();
        assertFalse(listText(chat).contains("您好，有什么可以帮您"));
        click(titleIcon(chat));
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());
        assertNull(LocalNim.receiveTextMessage("x1", "在吗"));

        click(titleIcon(chat));
        assertEquals("已移除黑名单", ShadowToast.getTextOfLatestToast());
        assertNotNull(LocalNim.receiveTextMessage("x1", "在吗"));
        settle();
        assertTrue(listText(chat).contains("在吗"));
        LocalNim.receiveTextMessage("x1", "请回复");
        settle();
        assertTrue(listText(chat), listText(chat).contains("在吗") && listText(chat).contains("请回复"));
    }

    @Test
    public void contactCustomerServiceFromHomeMenu() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        click(row(main.findViewById(R.id.menu_recyclerview), "联系客服"));
        ContactActivity contact = next(main, ContactActivity.class);
        String screen = screenText(contact);
        assertTrue(screen, screen.contains("联系我们") && screen.contains("如何领取任务？"));

        click(contact.findViewById(R.id.contactBtn2));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("800000002", clipboard());

        click(row(contact.findViewById(R.id.rv), "如何领取任务？"));
        Intent faq = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("http://app.example/app/gengduohelp.html", faq.getStringExtra("url"));

        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(zoneAtHalfPast(10));
            click(contact.findViewById(R.id.kf1));
        } finally {
            TimeZone.setDefault(zone);
        }
        MsgInfoActivity chat = next(contact, MsgInfoActivity.class);
        assertTrue(screenText(chat).startsWith("客服|"));
        type(chat, "提现没到账");
        click(chat.findViewById(R.id.sendBtn));
        assertTrue(listText(chat).contains("提现没到账"));
    }

    /** Outside 09-12 and 13-18 a tip comes first, and its confirm still opens the support chat. */
    @Test
    public void customerServiceOutsideHoursShowsTipButStillChats() {
        loginAs(WORKER);
        ContactActivity contact = start(ContactActivity.class);
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(zoneAtHalfPast(12));
            click(contact.findViewById(R.id.kf2));
            assertNull(Shadows.shadowOf(contact).getNextStartedActivity());
            TimeZone.setDefault(zoneAtHalfPast(20));
            click(contact.findViewById(R.id.kf3));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertNull(Shadows.shadowOf(contact).getNextStartedActivity());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        click(tip.findViewById(R.id.confirm));
        assertFalse(tip.isShowing());
        Intent intent = Shadows.shadowOf(contact).getNextStartedActivity();
        assertEquals(MsgInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("x10002", intent.getStringExtra("id"));
        assertEquals(1, intent.getIntExtra("isKefu", 0));
    }

    @Test
    public void recentConversationsListPeersAndOpenTheChat() {
        loginAs(WORKER);
        LocalNim.receiveTextMessage("x10000", "您好，有什么可以帮您");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.message));
        MyMsgActivity recent = next(main, MyMsgActivity.class);
        assertTrue(screenText(recent).contains("客服|您好，有什么可以帮您"));

        LocalNim.receiveTextMessage("x1", "任务已审核");
        settle();
        String screen = screenText(recent);
        assertTrue(screen, screen.contains("1|任务已审核") && screen.contains("客服|"));

        click(row(recent.findViewById(R.id.recyclerview), "任务已审核"));
        MsgInfoActivity chat = next(recent, MsgInfoActivity.class);
        assertTrue(listText(chat).contains("任务已审核"));
    }

    @Test
    public void announcementsOnDiscoverTabOpenAsPageOrLink() {
        MainActivity main = start(MainActivity.class);
        Fragment notices = discoverPage(main, 3);
        String screen = String.join("|", texts(notices.getView()));
        assertTrue(screen, screen.contains("平台使用须知") && screen.contains("提现规则调整"));

        click(row(notices.getView().findViewById(R.id.recyclerview), "平台使用须知"));
        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("data").contains("请认真阅读任务要求"));
        click(row(notices.getView().findViewById(R.id.recyclerview), "提现规则调整"));
        assertEquals("http://app.example/app/tixian.html",
                Shadows.shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void messagesTabShowsItsSingleLocalRow() {
        MainActivity main = start(MainActivity.class);
        Fragment messages = discoverPage(main, 4);
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * The home dot and the discover tab count unread notices; reading them clears the dot when
     * the home page reloads.
     */
    @Test
    public void unreadBadgeShowsCountUntilNoticesAreRead() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        TextView dot = main.findViewById(R.id.msg_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals("2", dot.getText().toString());
        assertTrue(String.join("|", texts(main.findViewById(R.id.tabhost))).contains("发现|2|"));

        discoverPage(main, 3);
        mainTab(main, 0);
        assertEquals(View.GONE, ((TextView) main.findViewById(R.id.msg_dot)).getVisibility());
    }

    /**
     * Gating: a muted account (login Status 2) gets the login's StatusDesc instead of sending,
     * and a refused Msg/AccInfo blocks text and pictures with the server's message.
     */
    @Test
    public void mutedAccountCannotSend() {
        loginInApp(MUTED);
        ContactActivity contact = start(ContactActivity.class);
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(zoneAtHalfPast(10));
            click(contact.findViewById(R.id.kf1));
        } finally {
            TimeZone.setDefault(zone);
        }
        MsgInfoActivity support = next(contact, MsgInfoActivity.class);
        type(support, "我被禁言了吗");
        click(support.findViewById(R.id.sendBtn));
        assertEquals("登录成功，您已被禁言", ShadowToast.getTextOfLatestToast());
        assertFalse(listText(support).contains("我被禁言了吗"));

        MsgInfoActivity chat = openChatFromTask();
        type(chat, "你好");
        click(chat.findViewById(R.id.sendBtn));
        assertEquals("您已被禁言，暂时不能发送消息", ShadowToast.getTextOfLatestToast());
        assertFalse(listText(chat).contains("你好"));
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        click(chat.findViewById(R.id.sendImage));
        assertEquals("您已被禁言，暂时不能发送消息", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Gating: an IM account banned by the IM server is told it is muted on the conversations
     * screen: a refused login (402) with the chat flag on says so, FORBIDDEN while online with the
     * chat flag off shows the login's StatusDesc.
     */
    @Test
    public void imBanIsReportedOnRecentConversations() {
        loginAs(WORKER);
        LocalNim.forbid("x2");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.message));
        next(main, MyMsgActivity.class);
        assertEquals("已被禁言了", ShadowToast.getTextOfLatestToast());

        loginInApp(MUTED);
        click(main.findViewById(R.id.message));
        next(main, MyMsgActivity.class);
        ShadowToast.reset();
        LocalNim.forbid("x5");
        settle();
        assertEquals("登录成功，您已被禁言", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** Task 1 is the publisher's; its message icon opens the chat with them. */
    private static MsgInfoActivity openChatFromTask() {
        TaskViewActivity task = start(TaskViewActivity.class, new Intent().putExtra("id", 1));
        click(task.findViewById(R.id.iv_message));
        return next(task, MsgInfoActivity.class);
    }

    /** Logs in on the login screen, which also stores the chat flag and status text. */
    private static void loginInApp(String mobile) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, PASSWORD);
        click(login.findViewById(R.id.tv_rule));
        click(login.findViewById(R.id.btn_login));
        assertTrue(login.isFinishing());
    }

    private static void type(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.sendBox)).setText(text);
    }

    /** The page of the discover tab at index, its tab picked as a user would. */
    private static Fragment discoverPage(MainActivity main, int index) {
        Fragment discover = mainTab(main, 2);
        TabLayout tabs = discover.getView().findViewById(R.id.tab_main);
        tabs.getTabAt(index).select();
        settle();
        for (Fragment page : discover.getChildFragmentManager().getFragments()) {
            if (page.getClass().getSimpleName().equals(index == 3 ? "NoticeFragment" : "MsgListFragment")) {
                return page;
            }
        }
        throw new AssertionError("page " + index + " not shown");
    }

    private static int visibleCount(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += visibleCount(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }

    /** A fixed-offset zone whose local time is now about half past the given hour. */
    private static TimeZone zoneAtHalfPast(int hour) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        int offset = hour * 60 + 30 - (now.getHour() * 60 + now.getMinute());
        if (offset < -12 * 60) {
            offset += 24 * 60;
        } else if (offset > 14 * 60) {
            offset -= 24 * 60;
        }
        return TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+",
                Math.abs(offset) / 60, Math.abs(offset) % 60));
    }
}

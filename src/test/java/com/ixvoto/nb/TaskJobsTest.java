/*
 * Robolectric tests of the task side of the app: the listing hall on MainActivity's tab 1, listing
 * details, search, task details with sign-up and step submission, the worker's task lists, and
 * reporting. Tests log in as WORKER or PUBLISHER, and several put backend state in place first
 * through api calls (sign-up, submit, approve or reject, red packet) before opening the screen
 * under test. Clicks go through tap, which advances the main looper a second before each click and
 * settles after it. Lists are read only after layOut has bound all their rows, and row finds a row
 * by one of its texts.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixvoto.nb.activity.DetailsActivity;
import com.ixvoto.nb.activity.LoginActivity;
import com.ixvoto.nb.activity.PackageLogActivity;
import com.ixvoto.nb.activity.ReportActivity;
import com.ixvoto.nb.activity.SearchActivity;
import com.ixvoto.nb.activity.SubmitTaskSuccessActivity;
import com.ixvoto.nb.activity.TaskAuditActivity;
import com.ixvoto.nb.activity.TaskAuditLogActivity;
import com.ixvoto.nb.activity.TaskMineActivity;
import com.ixvoto.nb.activity.TaskMineActivity2;
import com.ixvoto.nb.activity.TaskViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs B1-B9 of jobs.md: the task hall, listings, search, doing tasks and tracking them. */
public class TaskJobsTest extends AppTestBase {
    /**
     * Titles of two hall listings and two tasks; row matches a row by one view's whole text, so
     * these must equal the shown titles.
     */
    private static final String AD1 = "招募兼职推广员，按单结算";
    private static final String AD2 = "注册体验送话费";
    private static final String TASK1 = "下载注册领新人红包";
    private static final String TASK3 = "填写一份购物习惯问卷";

    @Before
    public void grantPermissions() {
        // Camera and storage are granted for the picture steps and the album picks.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void b1HallListsListingsAndFiltersByPayWay() {
        // Opened as a guest; the hall lists listings without a login.
        Fragment hall = mainTab(start(MainActivity.class), 1);
        RecyclerView list = hall.getView().findViewById(R.id.recyclerview);
        assertTrue(listText(list).contains(AD1));
        assertTrue(listText(list).contains(AD2));
        // A listing absent from the hall's default list must stay hidden.
        assertFalse(listText(list).contains("阅读文章领奖励"));

        // payType opens a filter popup; choosing 后付 leaves AD2 and drops AD1.
        tap(hall.getView().findViewById(R.id.payType));
        tap(row(popupList(), "后付"));
        assertTrue(listText(list).contains(AD2));
        assertFalse(listText(list).contains(AD1));
    }

    @Test
    public void b2FavouriteAListingFromTheHall() {
        // A guest's favourite is refused by the server, so no success is shown.
        Fragment guestHall = mainTab(start(MainActivity.class), 1);
        tap(row((RecyclerView) guestHall.getView().findViewById(R.id.recyclerview), AD2).findViewById(R.id.collect));
        // Only the absence of the success toast is checked, since a guest's failure may show any
        // message or none.
        assertFalse("收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        loginAs(WORKER);
        Fragment hall = mainTab(start(MainActivity.class), 1);
        RecyclerView list = hall.getView().findViewById(R.id.recyclerview);
        View ad2 = row(list, AD2);
        assertTrue(texts(ad2).contains("+收藏"));
        tap(ad2.findViewById(R.id.collect));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The refresh button opens the same kind of popup; choosing 全部 reloads the list, so the
        // favourite state now comes from the server.
        tap(hall.getView().findViewById(R.id.refresh));
        tap(row(popupList(), "全部"));
        assertTrue(texts(row(list, AD2)).contains("已收藏"));
    }

    @Test
    public void b3ListingDetailsShowTermsAndCommentsAndTakeAComment() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        tap(row((RecyclerView) mainTab(main, 1).getView().findViewById(R.id.recyclerview), AD1));
        DetailsActivity details = next(main, DetailsActivity.class);
        String shown = screenText(details);
        assertTrue(shown, shown.contains("小红店铺") && shown.contains(AD1));
        // The terms line joins pay way and settlement type.
        assertTrue(shown.contains("付款方式：预付 | 结算方式：CPS"));
        assertTrue(shown.contains("结算很及时，靠谱"));

        ((EditText) details.findViewById(R.id.et_comment)).setText("想了解一下结算周期");
        // The comment is posted on send, and the list shows it without reopening the screen.
        tap(details.findViewById(R.id.sendBtn));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(listText(details.findViewById(R.id.rvcomment)).contains("想了解一下结算周期"));
    }

    @Test
    public void b4SearchFromHomeFindsListingAndOpensIt() {
        // Search is opened as a guest.
        MainActivity main = start(MainActivity.class);
        tap(main.findViewById(R.id.searchTask));
        SearchActivity search = next(main, SearchActivity.class);
        // The hot terms under their heading; tapping one searches it.
        RecyclerView hot = search.findViewById(R.id.hot_rv);
        // A hot term both fills the search and runs it, so rv shows only matching listings.
        tap(row(hot, "兼职"));
        assertTrue(listText(hot).contains("注册"));
        assertTrue(listText(search.findViewById(R.id.rv)).contains(AD1));
        assertFalse(listText(search.findViewById(R.id.rv)).contains(AD2));

        ((EditText) search.findViewById(R.id.searchText)).setText("话费");
        // A typed term replaces the hot-term results.
        tap(search.findViewById(R.id.search));
        RecyclerView results = search.findViewById(R.id.rv);
        assertTrue(listText(results).contains(AD2));
        assertFalse(listText(results).contains(AD1));

        tap(row(results, AD2));
        // A result row opens the same details screen as the hall.
        assertTrue(screenText(next(search, DetailsActivity.class)).contains(AD2));
    }

    @Test
    public void b5ViewARecommendedTaskAndSignUp() {
        loginAs(WORKER);
        MainActivity main = start(MainActivity.class);
        tap(row((RecyclerView) mainTab(main, 0).getView().findViewById(R.id.recyclerview), TASK1));
        TaskViewActivity view = next(main, TaskViewActivity.class);
        String shown = screenText(view);
        // The remaining count is 49 before sign-up and must fall to 48 after it.
        assertTrue(shown, shown.contains("悬赏ID:1") && shown.contains(TASK1) && shown.contains("剩余数量:49个"));

        tap(view.findViewById(R.id.tv_submit));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The details were reloaded from the server with the sign-up in place.
        assertEquals("点击提交", submitText(view));
        // The count falls by one because the details are reloaded after sign-up.
        assertTrue(screenText(view).contains("剩余数量:48个"));
    }

    @Test
    public void b6DoTheStepsAndSubmitProof() {
        loginAs(WORKER);
        // Signing up through api first unlocks the steps before the screen opens.
        api(WORKER, "UserTask/Report", "{\"taskid\":1}");
        TaskViewActivity view = openTask(1);
        // Step 5 takes a picture and step 4 a text; both must be filled before submitting.
        uploadPicture(view, stepRow(view, 5));
        ((EditText) stepRow(view, 4).findViewById(R.id.collectInfo)).setText("13800000002");
        tap(view.findViewById(R.id.tv_submit));

        SubmitTaskSuccessActivity done = next(view, SubmitTaskSuccessActivity.class);
        assertTrue(screenText(done).contains("悬赏主会在24"));
        // Submitting finishes the task view, so going back does not return to the filled form.
        assertTrue(view.isFinishing());
        // Reopening reloads from the server, which proves the text and picture were stored, not
        // just left in the old view.
        TaskViewActivity again = openTask(1);
        assertEquals("已提交", submitText(again));
        assertTrue(texts(stepRow(again, 4)).contains("13800000002"));
        assertEquals(View.VISIBLE, stepRow(again, 5).findViewById(R.id.showCollectPic).getVisibility());
    }

    @Test
    public void b7RejectedSubmissionIsReportedReworkedOrAbandoned() {
        // The worker signs up and submits through api; the returned tuid identifies this
        // submission in the publisher's check.
        int tuid = submitTask1();
        // Status 2 with a reason is the rejection; the worker's row shows the reason as its whole
        // text.
        api(PUBLISHER, "UserTask/Check", "{\"TUID\":" + tuid + ",\"Status\":2,\"Reason\":\"截图不清楚\"}");
        TaskMineActivity mine = openFromHome("我的任务", TaskMineActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, TASK1)).contains("截图不清楚"));

        // llTaskReport opens the appeal dialog; it needs a reason and a picture before the confirm
        // button.
        tap(row(list, TASK1).findViewById(R.id.llTaskReport));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.auditReason)).setText("截图是清楚的");
        // showPic opens a source chooser, photo chooses the album, and pickPicture answers that
        // request.
        tap(report.findViewById(R.id.showPic));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        pickPicture(mine);
        tap(report.findViewById(R.id.positiveButton));
        // The latest toast is the failure message, so a refused appeal shows the server's text.
        assertFalse(ShadowToast.getTextOfLatestToast(), report.isShowing());
        // After an appeal, the row prefixes the reason with [已举报].
        assertTrue(texts(row(list, TASK1)).contains("[已举报]截图不清楚"));

        // Abandoning asks for confirmation and then removes the task from the list.
        tap(row(list, TASK1).findViewById(R.id.taskCancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("放弃任务成功", ShadowToast.getTextOfLatestToast());
        assertFalse(listText(list).contains(TASK1));
    }

    /** 重做 on a rejected submission: the text step is entered again, and the publisher reviews the new text. */
    @Test
    public void b7RejectedSubmissionIsReworkedWithNewText() {
        int tuid = submitTask1();
        api(PUBLISHER, "UserTask/Check", "{\"TUID\":" + tuid + ",\"Status\":2,\"Reason\":\"截图不清楚\"}");
        TaskMineActivity mine = openFromHome("我的任务", TaskMineActivity.class);
        tap(row((RecyclerView) mine.findViewById(R.id.recyclerview), TASK1).findViewById(R.id.taskSubmit));
        TaskViewActivity redo = next(mine, TaskViewActivity.class);
        // isRApply set to 1 marks this opening as a redo, and the button offers submit again.
        assertEquals(1, redo.getIntent().getIntExtra("isRApply", 0));
        assertEquals("点击提交", submitText(redo));

        ((EditText) stepRow(redo, 4).findViewById(R.id.collectInfo)).setText("13900000002");
        uploadPicture(redo, stepRow(redo, 5));
        tap(redo.findViewById(R.id.tv_submit));
        next(redo, SubmitTaskSuccessActivity.class);
        // Switched to the publisher to read the audit log of task 1, opened directly with its id.
        loginAs(PUBLISHER);
        TaskAuditLogActivity log = start(TaskAuditLogActivity.class, new Intent().putExtra("id", 1));
        // The row for the worker's submission, UID 2, opens the audit screen, which must show the
        // new text.
        tap(row(log, "提交用户：UID  2"));
        assertTrue(screenText(next(log, TaskAuditActivity.class)).contains("13900000002"));
    }

    @Test
    public void b7PassedTaskIsRatedAndItsRedPacketClaimed() {
        int tuid = submitTask1();
        // Status 1 approves the submission, which the next step needs before it can add a red
        // packet.
        api(PUBLISHER, "UserTask/Check", "{\"TUID\":" + tuid + ",\"Status\":1}");
        // A red packet for task 1: 0.5 each, 5 packets; the worker's claim later carries 0.5.
        api(PUBLISHER, "Red/SetRed", "{\"TaskID\":1,\"Price\":0.5,\"Nums\":5}");
        TaskMineActivity mine = openFromHome("我的任务", TaskMineActivity.class);
        TabLayout tabs = mine.findViewById(R.id.tabMain);
        // Passed tasks are on the second tab, where the rating and red-packet actions live.
        tabs.getTabAt(1).select();
        settle();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, TASK1)).contains("评价悬赏"));

        tap(row(list, TASK1).findViewById(R.id.llTaskComment));
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.commentContent)).setText("审核很及时");
        tap(comment.findViewById(R.id.positiveButton));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Opening the rating dialog again shows the saved comment, so it was stored.
        tap(row(list, TASK1).findViewById(R.id.llTaskComment));
        assertEquals("审核很及时", ((EditText) ShadowDialog.getLatestDialog()
                .findViewById(R.id.commentContent)).getText().toString());

        tap(row(list, TASK1).findViewById(R.id.llTaskRed));
        // Claiming the red packet opens PackageLogActivity with the amount as the string extra
        // redmoney.
        Intent opened = Shadows.shadowOf(mine).getNextStartedActivity();
        assertEquals(PackageLogActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("0.5", opened.getStringExtra("redmoney"));
    }

    @Test
    public void b8CancelASignUpAndDeleteATimedOutOne() {
        // The sign-up is done through api before login; openFromHome then logs the worker in.
        api(WORKER, "UserTask/Report", "{\"taskid\":1}");
        TaskMineActivity2 pending = openFromHome("待提交", TaskMineActivity2.class);
        RecyclerView list = pending.findViewById(R.id.recyclerview);
        // TASK3 comes with a timed-out sign-up, the case that offers delete instead of cancel.
        assertTrue(texts(row(list, TASK3)).contains("超时未提交"));

        // Cancelling needs no confirmation, unlike the delete below.
        tap(row(list, TASK1).findViewById(R.id.taskCancel));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertFalse(listText(list).contains(TASK1));

        tap(row(list, TASK3).findViewById(R.id.taskDel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(listText(list).contains(TASK3));
    }

    @Test
    public void b9ReportATaskOnceFromItsMenu() {
        loginAs(WORKER);
        TaskViewActivity view = openTask(1);
        // Reporting starts from the task view's options menu item.
        Shadows.shadowOf(view).clickMenuItem(R.id.report);
        settle();
        ReportActivity report = next(view, ReportActivity.class);
        // radio3 is the choice that needs a written reason, so the first submit is refused.
        tap(report.findViewById(R.id.radio3));
        tap(report.findViewById(R.id.submit));
        assertEquals("请填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.reason)).setText("要求下载的应用有病毒");
        tap(report.findViewById(R.id.submit));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());

        // A second report is refused with a toast and starts no activity, as assertNull checks.
        Shadows.shadowOf(view).clickMenuItem(R.id.report);
        settle();
        assertEquals("您已经举报过了，请不要重复举报", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(view).getNextStartedActivity());
    }

    /** B5/B6 gating: login, own task, sign up before the steps, every collect step filled, no picture twice. */
    @Test
    public void taskViewGating() {
        // A guest is sent to LoginActivity and the task view finishes itself.
        TaskViewActivity guest = openTask(1);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());

        loginAs(WORKER);
        // For task 4 the whole bottom bar is hidden, so it cannot be signed up for or submitted.
        assertEquals(View.GONE, openTask(4).findViewById(R.id.rl_bottom).getVisibility());

        TaskViewActivity view = openTask(1);
        // Before sign-up, uploading to a step is refused.
        tap(stepRow(view, 5).findViewById(R.id.btnCollect));
        assertEquals("请先报名，再做任务!", ShadowToast.getTextOfLatestToast());

        // The first tap signs up; the second tries to submit with step 4 empty and is refused, so
        // the button still reads 点击提交.
        tap(view.findViewById(R.id.tv_submit));
        tap(view.findViewById(R.id.tv_submit));
        assertEquals("第4步需要提交数据!", ShadowToast.getTextOfLatestToast());
        assertEquals("点击提交", submitText(view));

        // One file is used twice: upload, cancel it, then upload the same file again; the step
        // still refuses a picture it has already had.
        File picture = picture();
        uploadPicture(view, stepRow(view, 5), picture);
        tap(stepRow(view, 5).findViewById(R.id.btnCancel));
        uploadPicture(view, stepRow(view, 5), picture);
        assertEquals("不能传相同的图片", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** The worker opens one of their own screens from the home entry row. */
    private static <T extends Activity> T openFromHome(String entry, Class<T> screen) {
        // Logs in before fromHome, so the home entry opens the worker's own lists.
        loginAs(WORKER);
        return fromHome(entry, screen);
    }

    /** TaskViewActivity as the home list and the other task rows open it. */
    private static TaskViewActivity openTask(int id) {
        // The intent names TaskViewActivity explicitly and carries the task id as the int extra
        // "id".
        return start(TaskViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskViewActivity.class).putExtra("id", id));
    }

    /** The worker signs up for task 1 and submits it; answers the sign-up's TUID. */
    private static int submitTask1() {
        // Data in the sign-up response is the new TUID, which the submit and later checks use.
        int tuid = api(WORKER, "UserTask/Report", "{\"taskid\":1}").getIntValue("Data");
        // Steps 4 and 5 get the same text and a picture path as b6 enters through the screen.
        api(WORKER, "UserTask/Submit", "{\"TUID\":" + tuid + ",\"TaskID\":1,\"Steps\":[{\"StepID\":4,"
                + "\"Content\":\"13800000002\"},{\"StepID\":5,\"Content\":\"task/2/proof.jpg\"}]}");
        return tuid;
    }

    /** A click as a user makes it: a while after the last one, then everything it started settles. */
    private static void tap(View view) {
        // A missing view fails here by name, not as a NullPointerException from performClick.
        assertNotNull(view);
        // Advancing a second first keeps back-to-back taps, as in taskViewGating, a second apart
        // instead of at the same clock instant.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        settle();
    }

    private static String submitText(TaskViewActivity view) {
        return ((android.widget.TextView) view.findViewById(R.id.tv_submit)).getText().toString();
    }

    /** The row of step n (1-based; the header is row 0). */
    private static View stepRow(TaskViewActivity view, int n) {
        // findViewHolderForAdapterPosition answers only for bound rows, so the list is laid out
        // first; n = 5 gives adapter position 5, the fifth step.
        RecyclerView steps = view.findViewById(R.id.taskRecycle);
        layOut(steps);
        return steps.findViewHolderForAdapterPosition(n).itemView;
    }

    private static void uploadPicture(TaskViewActivity view, View stepRow) {
        uploadPicture(view, stepRow, picture());
    }

    /** Upload button of a picture step, "choose from album", and the gallery answers with the file. */
    private static void uploadPicture(TaskViewActivity view, View stepRow, File file) {
        tap(stepRow.findViewById(R.id.btnCollect));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        pickPicture(view, file);
    }

    /** The list of the filter popup last shown. */
    private static RecyclerView popupList() {
        // Popups are not views of the activity, so the latest one is fetched from the shadow
        // application; it must still be showing.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return (RecyclerView) popup.getContentView();
    }

    /** Lays a list out tall enough for all its rows to be bound. */
    private static void layOut(View view) {
        // 1080 wide exactly and up to 20000 high, so the list measures to its content and binds
        // every row; rows below 20000 px would stay unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static String listText(RecyclerView list) {
        // Laid out first, so rows not yet bound on screen are included in the text.
        layOut(list);
        return String.join("|", texts(list));
    }

    /** The row of a list showing the text. */
    private static View row(RecyclerView list, String text) {
        layOut(list);
        // The first row whose texts include text wins; contains on the list compares whole
        // strings, so text must equal one view's entire text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text in the list, to show what was there instead.
        throw new AssertionError("no row showing " + text + " in " + listText(list));
    }
}

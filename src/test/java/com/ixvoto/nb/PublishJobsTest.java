/*
 * Robolectric tests of publishing and managing tasks, mostly as the publisher and in places as a
 * worker, run against seeded server data. They cover the publish form and the category-then-steps
 * route, editing and republishing, pausing and cancelling, pinning and refreshing, adding quota,
 * reward, deposit, red packets and browse reward, share codes and links, and approving, rejecting
 * and reporting submissions, each with its refusals. A test reaches its screen through fromHome
 * and the management list, clicks rows found by their titles, and checks toasts, field errors, tab
 * labels and row texts. Several tests capture a start Intent with peekNextStartedActivity before
 * next consumes it, then restart the screen with it to prove a change was saved. The helpers open
 * the management centre or a task's audit log, fill the publish form, add a step through the popup
 * menu and dialog, confirm input dialogs, check the low-balance dialog and read tab labels.
 */
package com.ixvoto.nb;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvoto.nb.activity.BrowseLogActivity;
import com.ixvoto.nb.activity.MyAssetsActivity;
import com.ixvoto.nb.activity.PackageActivity;
import com.ixvoto.nb.activity.PackageLogActivity;
import com.ixvoto.nb.activity.ReadTaskActivity;
import com.ixvoto.nb.activity.TaskAuditActivity;
import com.ixvoto.nb.activity.TaskAuditLogActivity;
import com.ixvoto.nb.activity.TaskManageActivity;
import com.ixvoto.nb.activity.TaskManageViewActivity;
import com.ixvoto.nb.activity.TaskPostBaseActivity;
import com.ixvoto.nb.activity.TaskPostStepActivity;
import com.ixvoto.nb.activity.TaskPublishActivity;
import com.ixvoto.nb.activity.TaskSharePublishActivity;
import com.ixvoto.nb.activity.TaskTypeActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
 * Jobs C1-C13 (publishing and managing tasks) as the seeded publisher 13800000001 does them, entered
 * from the home screen's entry row. A tall screen lets the lists lay out every row.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class PublishJobsTest extends AppTestBase {
    // ---- the jobs ----

    @Test
    public void c1PublishesRewardTaskWithScreenshotStep() {
        loginAs(PUBLISHER);
        TaskPublishActivity publish = fromHome("发布任务", TaskPublishActivity.class);
        // A reward of 0.5 is exactly the 0.5 minimum that the refusal test reports, and 20 is
        // above the minimum of 10 places.
        fillPublishForm(publish, "关注点赞", "0.5", "20");
        addStep(publish, "收集截图", "上传关注截图", true);
        // tv_rule toggles the rules tick, which must be on before posting; one click here turns it
        // on.
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));

        assertEquals("发布成功,等待审核!", ShadowToast.getTextOfLatestToast());
        TaskManageActivity after = next(publish, TaskManageActivity.class);
        // The new row shows the reward with two decimals, so an input of "0.5" appears as 0.50,
        // and no views yet.
        assertTrue(texts(row(after, "关注账号点赞作品")).contains("赏金：0.50  元，剩余：20  个，浏览0  次"));
    }

    @Test
    public void c2EditsPublishedTask() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        click(view.findViewById(R.id.taskEdit));
        // peek reads the intent without consuming it, so next still returns the edit form, and the
        // same intent can reopen the form afterwards.
        Intent editIntent = Shadows.shadowOf(view).peekNextStartedActivity();
        TaskPublishActivity edit = next(view, TaskPublishActivity.class);
        // loadEdit waits for the delayed load before the field is read; reading it earlier would
        // see an empty form.
        loadEdit();
        assertEquals("搜索账号，关注后给最新三条作品点赞，截图提交。", text(edit, R.id.taskText));
        type(edit, R.id.taskText, "搜索账号并关注，点赞最新三条作品后截图。");
        click(edit.findViewById(R.id.tv_rule));
        click(edit.findViewById(R.id.postBtn));

        assertEquals("修改成功,等待审核!", ShadowToast.getTextOfLatestToast());
        // Saving finishes the form; a fresh form started with the same intent loads the new text,
        // so the server stored the edit.
        assertTrue(edit.isFinishing());
        TaskPublishActivity again = start(TaskPublishActivity.class, editIntent);
        loadEdit();
        assertEquals("搜索账号并关注，点赞最新三条作品后截图。", text(again, R.id.taskText));
    }

    @Test
    public void c3EditsRejectedRedPacketAd() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        View ad = row(manage, "新店开业扫码领红包");
        // The seeded ad was rejected; its edit form keeps the reward locked and preloads the
        // quantity of 500.
        assertTrue(texts(ad).contains("未通过"));
        click(ad.findViewById(R.id.taskChange));
        TaskSharePublishActivity share = next(manage, TaskSharePublishActivity.class);
        assertFalse(share.findViewById(R.id.taskReward).isEnabled());
        assertEquals("500", text(share, R.id.taskNum));
        type(share, R.id.taskDescribe, "到店扫码关注公众号，在公众号回复“红包”领取。");
        click(share.findViewById(R.id.postBtn));

        assertEquals("修改成功,等待审核!", ShadowToast.getTextOfLatestToast());
        // The management list is opened afresh after the edit, and there the ad's row shows it as
        // displayed again.
        assertTrue(texts(row(manage(), "新店开业扫码领红包")).contains("展示中"));
    }

    @Test
    public void c4PublishesThroughCategoryThenSteps() {
        loginAs(PUBLISHER);
        TaskTypeActivity types = fromHome("分类发布", TaskTypeActivity.class);
        // The tile a user taps opens the category it names.
        assertEquals("[关注点赞]", texts(types.findViewById(R.id.follow)).toString());
        click(types.findViewById(R.id.follow));
        TaskPostBaseActivity base = next(types, TaskPostBaseActivity.class);
        assertEquals("（关注点赞服务费10%）", ((TextView) base.findViewById(R.id.moneyTotal)).getHint().toString());
        type(base, R.id.taskClass, "短视频");
        type(base, R.id.taskTitle, "给作品点赞");
        type(base, R.id.taskText, "点赞后截图提交");
        // Each limit field opens a number dialog; here number2 sets the submit limit and number1
        // the audit limit.
        click(base.findViewById(R.id.taskSubmitLimit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.number2));
        click(base.findViewById(R.id.taskAuditLimit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.number1));
        type(base, R.id.taskReward, "0.3");
        type(base, R.id.taskNum, "10");
        click(base.findViewById(R.id.nextStep));
        TaskPostStepActivity steps = next(base, TaskPostStepActivity.class);
        click(steps.findViewById(R.id.addStep));
        pickStepType("收集截图");
        Dialog step = ShadowDialog.getLatestDialog();
        ((EditText) step.findViewById(R.id.setTitle)).setText("上传点赞截图");
        // The storage permission is granted just before selectImage, so the picture picker opens
        // without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(step.findViewById(R.id.selectImage));
        pickPicture(steps);
        click(step.findViewById(R.id.positiveButton));
        click(steps.findViewById(R.id.postBtn));

        assertEquals("发布成功,等待审核!", ShadowToast.getTextOfLatestToast());
        TaskManageActivity after = next(steps, TaskManageActivity.class);
        assertTrue(texts(row(after, "给作品点赞")).contains("展示中"));
    }

    @Test
    public void c5PausesAndCancelsTasks() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        // Tab labels carry counts: pausing moves the task from running to paused, the paused count
        // goes from 1 to 2, and findRow returns null for the running list rather than failing.
        assertEquals("已暂停 1", tab(manage, 1));
        click(row(manage, "关注账号并点赞三条作品").findViewById(R.id.taskPause));
        assertEquals("已暂停 2", tab(manage, 1));
        assertNull(findRow(manage.findViewById(R.id.recyclerview), "关注账号并点赞三条作品"));

        selectTab(manage, 1);
        View paused = row(manage, "关注账号并点赞三条作品");
        assertTrue(texts(paused).contains("开启任务"));
        click(paused.findViewById(R.id.taskCancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // The cancel dialog states the remaining places, 99 for this seeded task, before the
        // cancel is confirmed.
        assertEquals("剩余数量：99个", ((TextView) cancel.findViewById(R.id.auditTips)).getText().toString());
        click(cancel.findViewById(R.id.positiveButton));
        assertEquals("已结束 1", tab(manage, 2));
        selectTab(manage, 2);
        assertTrue(texts(row(manage, "关注账号并点赞三条作品")).contains("已结束"));
    }

    /** An ad's row pauses and resumes that ad only; ended, it is republished and shows in share to earn. */
    @Test
    public void c5PausesEndsAndRepublishesAd() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        // The same pause button pauses the ad on the running tab and resumes it on the paused tab;
        // the count goes 1 → 2 → 1, while the other paused ad keeps its resume label.
        click(row(manage, "阅读文章领奖励").findViewById(R.id.taskPause));
        assertEquals("已暂停 2", tab(manage, 1));
        selectTab(manage, 1);
        click(row(manage, "阅读文章领奖励").findViewById(R.id.taskPause));
        assertEquals("已暂停 1", tab(manage, 1));
        assertTrue(texts(row(manage, "填写一份购物习惯问卷")).contains("开启任务"));

        selectTab(manage, 0);
        click(row(manage, "阅读文章领奖励").findViewById(R.id.taskCancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        selectTab(manage, 2);
        click(row(manage, "阅读文章领奖励").findViewById(R.id.taskPublish));
        TaskSharePublishActivity share = next(manage, TaskSharePublishActivity.class);
        // A count of 99999999999, beyond the int range of 2147483647, is refused with the same
        // toast as an empty field; 100 then passes.
        type(share, R.id.taskNum, "99999999999");
        click(share.findViewById(R.id.postBtn));
        assertEquals("请填写单价和数量", ShadowToast.getTextOfLatestToast());
        type(share, R.id.taskNum, "100");
        click(share.findViewById(R.id.postBtn));
        assertEquals("发布成功,等待审核!", ShadowToast.getTextOfLatestToast());
        // The republished ad is listed on the worker-facing ReadTaskActivity.
        assertNotNull(row(start(ReadTaskActivity.class), "阅读文章领奖励"));
    }

    @Test
    public void c6PinsAndRefreshesTask() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        // Pinning works once and a second try is refused; the free refresh works once a day; the
        // paid refresh, after its confirm dialog, still succeeds once the free one is used.
        menu(view, "置顶推荐");
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals("置顶推荐", ((TextView) pin.findViewById(R.id.dialogTitle)).getText().toString());
        click(pin.findViewById(R.id.positiveButton));
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        menu(view, "置顶推荐");
        assertEquals("任务已置顶", ShadowToast.getTextOfLatestToast());

        menu(view, "免费刷新");
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        menu(view, "免费刷新");
        assertEquals("今日已刷新过", ShadowToast.getTextOfLatestToast());
        menu(view, "付费刷新");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c7AddsQuotaAndRaisesReward() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        // Quota starts at 99, and adding 10 shows 109. The reward starts at 0.30: adding 0.2 shows
        // 0.50, and adding exactly the 0.1 minimum shows 0.60.
        assertEquals("名额(99个)", text(view, R.id.taskNum));
        click(view.findViewById(R.id.tv_add_num));
        confirmInput("10");
        assertEquals("增加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("名额(109个)", text(view, R.id.taskNum));

        click(view.findViewById(R.id.tv_add_reward));
        confirmInput("0.2");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("单价(0.50元)", text(view, R.id.taskReward));
        // The stated minimum itself is accepted.
        click(view.findViewById(R.id.tv_add_reward));
        confirmInput("0.1");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("单价(0.60元)", text(view, R.id.taskReward));
    }

    @Test
    public void c8SetsDepositOnce() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        selectTab(manage, 1);
        click(row(manage, "填写一份购物习惯问卷"));
        // The captured intent reopens a fresh management centre for the same task, where a second
        // deposit is refused.
        Intent viewIntent = Shadows.shadowOf(manage).peekNextStartedActivity();
        TaskManageViewActivity view = next(manage, TaskManageViewActivity.class);
        menu(view, "保证金");
        confirmInput("10");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        TaskManageViewActivity again = start(TaskManageViewActivity.class, viewIntent);
        menu(again, "保证金");
        assertEquals("任务已设置保证金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c9AddsRedPacketsAndShowsTheirLog() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        menu(view, "红包明细");
        PackageLogActivity log = next(view, PackageLogActivity.class);
        // The summary reads claimed/total packets and money from the seeded log, 9 of 10 and 4.5
        // of 5.0; UID 2's row shows the 0.5 it received.
        assertTrue(screenText(log).contains("领取9/10个，共4.5/5.0元"));
        assertTrue(texts(row(log, "UID:2")).contains("0.5元"));

        TaskManageViewActivity other = manageView("下载注册领新人红包");
        menu(other, "增加红包");
        Dialog packet = ShadowDialog.getLatestDialog();
        ((EditText) packet.findViewById(R.id.packagePrice)).setText("0.2");
        ((EditText) packet.findViewById(R.id.packageNum)).setText("10");
        click(packet.findViewById(R.id.positiveButton));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After packets are added, the task appears in PackageActivity's list.
        assertNotNull(row(start(PackageActivity.class), "下载注册领新人红包"));
    }

    @Test
    public void c10AddsBrowseRewardAndShowsWhoBrowsed() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("下载注册领新人红包");
        menu(view, "浏览悬赏明细");
        BrowseLogActivity log = next(view, BrowseLogActivity.class);
        assertTrue(screenText(log).contains("UID:3"));

        menu(view, "增加浏览悬赏");
        Dialog browse = ShadowDialog.getLatestDialog();
        EditText price = browse.findViewById(R.id.packagePrice);
        // The browse reward's price is fixed at 0.05 and its field disabled, so only the count is
        // typed.
        assertEquals("0.05元", price.getText().toString());
        assertFalse(price.isEnabled());
        ((EditText) browse.findViewById(R.id.packageNum)).setText("20");
        click(browse.findViewById(R.id.positiveButton));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The same Dialog reference is read after the menu is tapped again, so the activity reuses
        // one dialog; its count now shows 120, the earlier 100 plus the 20 just added.
        menu(view, "增加浏览悬赏");
        assertEquals("120", ((EditText) browse.findViewById(R.id.packageNum)).getText().toString());
    }

    @Test
    public void c11CopiesTaskShareCode() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        menu(view, "分享任务");
        // The copy button puts the share text on the clipboard and retitles the dialog; the text
        // holds the reward with two decimals and the task id 2 between the ￥ marks.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.copy));
        assertEquals("分享口令已自动生成",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        String code = clipboard();
        assertTrue(code.contains("【赏金0.30元的关注账号并点赞三条作品"));
        assertTrue(code.contains("￥TID2￥"));
    }

    @Test
    public void c12OpensTaskInfoAuditRecordsAndDataLink() {
        loginAs(PUBLISHER);
        TaskManageViewActivity view = manageView("关注账号并点赞三条作品");
        click(view.findViewById(R.id.taskInfo));
        // started returns the intent that opened the given class; task info and audit records both
        // carry this task's id, 2.
        assertEquals(2, started(view, TaskViewActivity.class).getIntExtra("id", 0));
        click(view.findViewById(R.id.taskLog));
        assertEquals(2, started(view, TaskAuditLogActivity.class).getIntExtra("id", 0));
        click(view.findViewById(R.id.help));
        started(view, WebViewActivity.class);
        menu(view, "数据链接");
        // The data-link menu item opens the URL outside the app with ACTION_VIEW, and tid=2
        // matches the task id.
        Intent link = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://app.example/invite?tid=2&data=1", link.getDataString());
    }

    @Test
    public void c13ApprovesSubmission() {
        loginAs(PUBLISHER);
        TaskAuditLogActivity log = auditLog("下载注册领新人红包");
        // One submission waits for review; approval goes through a confirm dialog, finishes the
        // screen, and a freshly opened log for task 1 shows pending 0 and approved 1.
        assertEquals("待审核 1", tab(log, 0));
        click(row(log, "提交用户：UID  3"));
        TaskAuditActivity audit = next(log, TaskAuditActivity.class);
        assertTrue(screenText(audit).contains("13800000003"));
        click(audit.findViewById(R.id.auditYes));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));

        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertTrue(audit.isFinishing());
        TaskAuditLogActivity after = start(TaskAuditLogActivity.class, new Intent().putExtra("id", 1));
        assertEquals("待审核 0", tab(after, 0));
        assertEquals("已通过 1", tab(after, 1));
    }

    // ---- rules, branches and error paths ----

    /** Republishing an ended task posts it again as a new task. */
    @Test
    public void c2RepublishesEndedTask() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        // The task is cancelled first, so it moves to the ended tab, where its republish button
        // opens the publish form.
        click(row(manage, "关注账号并点赞三条作品").findViewById(R.id.taskCancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        selectTab(manage, 2);
        click(row(manage, "关注账号并点赞三条作品").findViewById(R.id.taskPublish));
        TaskPublishActivity publish = next(manage, TaskPublishActivity.class);
        loadEdit();
        // The republish form preloads the old reward of 0.3; posting at 0.5 creates a row with 100
        // places and no views.
        assertEquals("0.3", text(publish, R.id.taskReward));
        type(publish, R.id.taskReward, "0.5");
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));

        assertEquals("发布成功,等待审核!", ShadowToast.getTextOfLatestToast());
        TaskManageActivity after = next(publish, TaskManageActivity.class);
        assertTrue(texts(row(after, "关注账号并点赞三条作品")).contains("赏金：0.50  元，剩余：100  个，浏览0  次"));
    }

    /** The publish form: type minimums, the rules tick and at least one screenshot step. */
    @Test
    public void c1PublishRefusesBelowMinimumsUntickedRulesAndNoScreenshot() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        click(manage.findViewById(R.id.fab));
        TaskPublishActivity publish = next(manage, TaskPublishActivity.class);
        fillPublishForm(publish, "下载注册", "0.4", "5");
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));
        // One post sets both field errors at once: 0.4 is under the 0.5 reward minimum and 5 under
        // the 10-place minimum.
        assertEquals("悬赏单价最少0.5元", ((EditText) publish.findViewById(R.id.taskReward)).getError().toString());
        assertEquals("悬赏名额最少10人", ((EditText) publish.findViewById(R.id.taskNum)).getError().toString());

        type(publish, R.id.taskReward, "0.5");
        type(publish, R.id.taskNum, "10");
        // tv_rule toggles, so this second click turns the tick off, and the post is refused for
        // the unticked rules.
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));
        assertEquals("请勾选阅读发布规则", ShadowToast.getTextOfLatestToast());

        addStep(publish, "收集信息", "填写注册的手机号", false);
        // A third click ticks the rules again; now the refusal is for the missing screenshot step,
        // since an info step alone does not count, and the form stays open.
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));
        assertEquals("必须要收集一张验证图!", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());

        // A copy-data step with a title but no data is not saved.
        click(publish.findViewById(R.id.addStep));
        // The step-type popup is shown after a short delay, so 300 ms are idled before it is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        pickStepType("复制数据");
        Dialog copy = ShadowDialog.getLatestDialog();
        ((EditText) copy.findViewById(R.id.setTitle)).setText("复制邀请码");
        click(copy.findViewById(R.id.positiveButton));
        // A copy-data step with a title but no data gets an error on its data field, and its
        // dialog stays open.
        assertEquals("复制数据不能为空", ((EditText) copy.findViewById(R.id.setUrl)).getError().toString());
        assertTrue(copy.isShowing());
    }

    /** With the wallet's balance known, spending more than it offers a recharge instead. */
    @Test
    public void balanceShortOffersRechargeOnPublishQuotaAndRedPackets() {
        loginAs(WORKER);
        fromHome("我的钱包", MyAssetsActivity.class);
        TaskManageActivity manage = manage();
        click(manage.findViewById(R.id.fab));
        TaskPublishActivity publish = next(manage, TaskPublishActivity.class);
        // A reward of 1 for 30 places is the spend that the worker's balance cannot cover.
        fillPublishForm(publish, "下载注册", "1", "30");
        click(publish.findViewById(R.id.tv_rule));
        click(publish.findViewById(R.id.postBtn));
        recharge(publish);

        TaskManageViewActivity view = manageView("试玩游戏到10级");
        click(view.findViewById(R.id.tv_add_num));
        // Adding 5 places, the minimum step, also exceeds the balance and brings up the recharge
        // dialog.
        confirmInput("5");
        recharge(view);
        menu(view, "增加红包");
        Dialog packet = ShadowDialog.getLatestDialog();
        ((EditText) packet.findViewById(R.id.packagePrice)).setText("5");
        ((EditText) packet.findViewById(R.id.packageNum)).setText("5");
        click(packet.findViewById(R.id.positiveButton));
        recharge(view);
    }

    /** Minimums of the management centre, and a deposit only once. */
    @Test
    public void managementCentreRefusesBelowMinimumsAndSecondDeposit() {
        loginAs(WORKER);
        TaskManageViewActivity view = manageView("试玩游戏到10级");
        click(view.findViewById(R.id.tv_add_num));
        // Each input sits just under its limit: 4 places against a minimum of 5, and 0.05 against
        // a minimum reward of 0.1.
        confirmInput("4");
        assertEquals("最少增加5个", ShadowToast.getTextOfLatestToast());
        click(view.findViewById(R.id.tv_add_reward));
        confirmInput("0.05");
        assertEquals("增加悬赏单价最低为0.1元", ShadowToast.getTextOfLatestToast());
        menu(view, "增加红包");
        Dialog packet = ShadowDialog.getLatestDialog();
        ((EditText) packet.findViewById(R.id.packagePrice)).setText("0.5");
        ((EditText) packet.findViewById(R.id.packageNum)).setText("6");
        click(packet.findViewById(R.id.positiveButton));
        // Six packets are refused with a field error that gives 5 as the maximum, and the dialog
        // stays as it was.
        assertEquals("红包数量最多5个!", ((EditText) packet.findViewById(R.id.packageNum)).getError().toString());
        menu(view, "保证金");
        assertEquals("任务已设置保证金额", ShadowToast.getTextOfLatestToast());
        // The seeded task already has a deposit, and the refused additions left its quota at 5
        // places.
        assertEquals("名额(5个)", text(view, R.id.taskNum));
    }

    /** A task with takers still working or awaiting review can be neither edited nor cancelled. */
    @Test
    public void takersInProgressBlockEditAndCancel() {
        loginAs(PUBLISHER);
        TaskManageActivity manage = manage();
        selectTab(manage, 1);
        click(row(manage, "填写一份购物习惯问卷"));
        TaskManageViewActivity view = next(manage, TaskManageViewActivity.class);
        click(view.findViewById(R.id.taskEdit));
        // The paused survey has a taker at work, so editing is refused, and cancelling from its
        // row is refused straight away without a dialog.
        assertEquals("您有1个任务正在进行，不能修改任务", ShadowToast.getTextOfLatestToast());
        click(row(manage, "填写一份购物习惯问卷").findViewById(R.id.taskCancel));
        assertEquals("有进行中的任务不能取消", ShadowToast.getTextOfLatestToast());

        // A submission awaiting review counts as in progress for the server.
        selectTab(manage, 0);
        // The running task's pending submission blocks cancelling too, but only after the confirm
        // dialog; the ended count stays 0.
        click(row(manage, "下载注册领新人红包").findViewById(R.id.taskCancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("有进行中的任务不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已结束 0", tab(manage, 2));
    }

    /** Rejecting needs a reason; the rejected worker can then be reported, with a picture as proof. */
    @Test
    public void c13RejectsThenReportsWorker() {
        loginAs(PUBLISHER);
        TaskAuditLogActivity log = auditLog("下载注册领新人红包");
        click(row(log, "提交用户：UID  3"));
        TaskAuditActivity audit = next(log, TaskAuditActivity.class);
        click(audit.findViewById(R.id.auditNo));
        Dialog reject = ShadowDialog.getLatestDialog();
        // An empty reason is refused with a toast; once a reason is typed, the same dialog's
        // confirm succeeds.
        click(reject.findViewById(R.id.positiveButton));
        assertEquals("请填写不通过的原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.auditReason)).setText("截图不是个人中心页面");
        click(reject.findViewById(R.id.positiveButton));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // A freshly opened log for task 1 counts the rejection on tab 2, where the report button
        // appears on the rejected row.
        TaskAuditLogActivity after = start(TaskAuditLogActivity.class, new Intent().putExtra("id", 1));
        assertEquals("未通过 1", tab(after, 2));
        selectTab(after, 2);
        click(row(after, "提交用户：UID  3").findViewById(R.id.taskReport));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.auditReason)).setText("提交的截图是盗用别人的");
        click(report.findViewById(R.id.positiveButton));
        // A report with a reason but no picture is refused; a picture taken through showPic and
        // the photo option lets it pass, and the report tab then counts 1.
        assertEquals("请上传图片证明!", ShadowToast.getTextOfLatestToast());
        click(report.findViewById(R.id.showPic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        pickPicture(after);
        click(report.findViewById(R.id.positiveButton));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals("举报 1", tab(after, 3));
    }

    // ---- helpers ----

    private static TaskManageActivity manage() {
        // Each call opens the management list again from the home screen, so it shows fresh server
        // data.
        return fromHome("任务管理", TaskManageActivity.class);
    }

    /** The management centre of a running task, opened from its row. */
    private static TaskManageViewActivity manageView(String title) {
        TaskManageActivity manage = manage();
        click(row(manage, title));
        return next(manage, TaskManageViewActivity.class);
    }

    /** A task's review records, opened with its row's audit button. */
    private static TaskAuditLogActivity auditLog(String title) {
        TaskManageActivity manage = manage();
        // The row's own audit button opens that task's review records, not the row click, which
        // opens the management centre.
        click(row(manage, title).findViewById(R.id.taskAudit));
        return next(manage, TaskAuditLogActivity.class);
    }

    /** The edit form loads the task 100 ms after it opens. */
    private static void loadEdit() {
        // Idles the main looper 100 ms so the delayed load runs, then settles to handle its
        // response.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        settle();
    }

    private static void fillPublishForm(TaskPublishActivity publish, String category, String reward, String num) {
        // The category is chosen by its row in rv_classify; number3 sets the submit limit and
        // number2 the audit limit.
        click(row(publish.findViewById(R.id.rv_classify), category));
        type(publish, R.id.taskClass, "短视频");
        type(publish, R.id.taskTitle, "关注账号点赞作品");
        type(publish, R.id.taskText, "关注后截图提交");
        click(publish.findViewById(R.id.taskSubmitLimit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.number3));
        click(publish.findViewById(R.id.taskAuditLimit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.number2));
        type(publish, R.id.taskReward, reward);
        type(publish, R.id.taskNum, num);
    }

    /**
     * Adds a step on the publish screen: "add step", the step type from the popup, its text and,
     * for picture steps, a picture picked from the gallery.
     */
    private static void addStep(TaskPublishActivity publish, String stepType, String title, boolean picture) {
        click(publish.findViewById(R.id.addStep));
        // The step-type popup is shown after a delay, so 300 ms are idled before pickStepType
        // reads it.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        pickStepType(stepType);
        Dialog step = ShadowDialog.getLatestDialog();
        ((EditText) step.findViewById(R.id.setTitle)).setText(title);
        // Picture steps open a second dialog through showPic; its photo option leads to the
        // gallery pick.
        if (picture) {
            click(step.findViewById(R.id.showPic));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
            pickPicture(publish);
        }
        click(step.findViewById(R.id.positiveButton));
        // The step dialog must close on confirm, which shows the step was accepted.
        assertFalse(step.isShowing());
    }

    private static void pickStepType(String stepType) {
        // The latest popup's children are taken to be TextViews; every one whose text equals the
        // step type is clicked, and if none matches, nothing is clicked.
        ViewGroup menu = (ViewGroup) Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (stepType.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                click(menu.getChildAt(i));
            }
        }
    }

    /** Types into the latest input dialog and confirms it. */
    private static void confirmInput(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.auditReason)).setText(value);
        click(dialog.findViewById(R.id.positiveButton));
    }

    /** The low-balance dialog is showing; its recharge button opens the wallet. */
    private static void recharge(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("余额不足，请及时充值！", ((TextView) dialog.findViewById(R.id.dialogContent)).getText().toString());
        // The recharge button must open the wallet; started fails the test if it does not.
        click(dialog.findViewById(R.id.positiveButton));
        started(activity, MyAssetsActivity.class);
    }

    /** Taps a title in the management centre's menu grid. */
    private static void menu(TaskManageViewActivity view, String title) {
        // The management centre's menu grid is a list, so its items are found by title like rows.
        click(row(view.findViewById(R.id.rv_menu), title));
    }

    private static String tab(Activity activity, int index) {
        // Labels of tab_main pair the status with its count, such as "已暂停 1"; tests compare the
        // whole label.
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        return tabs.getTabAt(index).getText().toString();
    }
}

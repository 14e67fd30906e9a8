/*
 * Shows the management screen for one published task: it loads the task by the id passed in the
 * launching intent, lays out a four-column grid of action tiles, and turns taps on those tiles and
 * on the header views into dialogs, screen launches or POST requests. Each POST builds a
 * DeviceInfoJson body carrying taskId6 and hands the response to a subscriber or callback object
 * built with this activity. The loaded task in taskBean feeds most actions, and onItemClick lets
 * only two tiles through before it is set. The browse and red-packet dialogs are created once and
 * reused, and pointAmountViewsAt re-targets the shared input fields each time either one is shown.
 * Sharing goes through the share SDK or through a copied text code followed by a delayed hand-off,
 * and the clipboard is emptied whenever the screen resumes.
 */
package com.ixvoto.nb.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.JsonCache;
import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.utils.ScreenKit;
import cn.droidlover.xdroidmvp.utils.TextKit;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.SuperButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.PersonAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskManageViewBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.ConfirmDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务管理
 */

public class TaskManageViewActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.taskTitle)
    TextView taskTitle;
    @BindView(R.id.taskNum)
    TextView taskNum;
    @BindView(R.id.taskReward)
    TextView taskReward;
    TextView tvAddNum, tvAddReward;
    @BindView(R.id.taskID)
    TextView taskID;
    @BindView(R.id.taskAudit)
    TextView taskAudit;
    @BindView(R.id.taskIng)
    TextView taskIng;
    @BindView(R.id.taskPass)
    TextView taskPass;
    @BindView(R.id.taskReport)
    TextView taskReport;
    @BindView(R.id.taskBrowse)
    TextView taskBrowse;
    @BindView(R.id.Repeat)
    TextView Repeat;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.taskInfo)
    SuperTextView taskInfo;
    @BindView(R.id.rv_menu)
    PRecyclerView rvMenu;
    @BindView(R.id.taskEdit)
    TextView taskEdit;
    @BindView(R.id.taskLog)
    SuperButton taskLog;
    @BindView(R.id.extract)
    LinearLayout extract;
    @BindView(R.id.help)
    ShapeLinearLayout help;
    /**
     * Task id from the intent extra "id", 0 when absent; it is sent as taskid or TaskID by the
     * load and by each POST, and passed to the browse log, edit and audit log screens.
     */
    private int taskId6;
    private TextView dialogTitle;
    private TextView negativeButton;
    private TextView positiveButton;
    private RadioGroup modeGroup;
    private RadioButton completeModeButton;
    private RadioButton shareModeButton;
    private String chkTime;
    /**
     * Intent extra "CheckStatus", 0 when absent; it is only forwarded to TaskPublishActivity as
     * "status".
     */
    private int checkStatus;
    /**
     * Read once in initData; 0 selects the non-member text in the top and paid-refresh prompts,
     * and any other value selects the member text. It is not re-read while this screen stays open.
     */
    private int vipLevel;
    /**
     * Created on first use by showPackageDialog and reused afterwards; browseDialog follows the
     * same pattern in showBrowseDialog.
     */
    AlertDialog packageDialog;
    AlertDialog browseDialog;
    /**
     * Root views of the two reused dialogs, kept so pointAmountViewsAt can re-bind the shared
     * fields on each show.
     */
    private View browseView;
    private View packageView;
    /**
     * Read in the QQFriends branch of onClick: while it is null or empty, copying the code also
     * sets the is_first cache entry and posts a SetTaskTop request of type 2.
     */
    String shareCode;

    AlertDialog shareDialog;
    private LinearLayout qqZoneLayout;
    private LinearLayout qqFriendsLayout;
    private LinearLayout weChatFriendsLayout;
    private LinearLayout weChatMomentsLayout;
    private LinearLayout copyLayout;
    private TextView cancelButton;
    /**
     * Scratch buffer rebuilt from empty for each top or paid-refresh prompt, then turned into a
     * Spanned.
     */
    private StringBuffer htmlBuffer;
    /**
     * These point at the price and count inputs of whichever amount dialog was shown last; see
     * pointAmountViewsAt.
     */
    EditText priceEdit;
    EditText numEdit;
    private Dialog dialog;
    private View contentView;
    /**
     * Tile data built by initMenuItems; onItemClick dispatches on each map's "title", not on its
     * position.
     */
    private List<Map<String, String>> menuItems;
    private PersonAdapter adapter;
    com.ixvoto.nb.view.InputDialog inputDialog;
    /**
     * Loaded task details, null until set. onItemClick checks it before all but two actions, and
     * the share text, share link and dialog hints all read from it.
     */
    TaskManageViewBean taskBean;

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // GET with taskid as a query parameter; the response is parsed into TaskManageViewBean and
        // handed to TaskManageViewInfoSubscriber. Nothing later in initData reads taskBean.
        HttpManager.get("Task/Main")
                .params("taskid", "" + taskId6)
                .execute(TaskManageViewBean.class)
                .subscribe(new TaskManageViewInfoSubscriber(this, activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_manage_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("管理中心");
        // Missing extras fall back to 0 for both ints and to null for ChkTime.
        taskId6 = getIntent().getIntExtra("id", 0);
        checkStatus = getIntent().getIntExtra("CheckStatus", 0);
        chkTime = getIntent().getStringExtra("ChkTime");
        getDataFromServer();
        inputDialog = new com.ixvoto.nb.view.InputDialog(activity);
        vipLevel = PreferenceHelper.getInstance(activity).getVIP();
        // menuItems must exist before the adapter is built from it on the next line.
        initMenuItems();
        adapter = new PersonAdapter(R.layout.item_manage_menu, menuItems);
        // Four columns over the ten tiles give rows of 4, 4 and 2.
        rvMenu.gridLayoutManager(activity, 4);
        rvMenu.setAdapter(adapter);
        // With nested scrolling off, the grid scrolls along with its scrolling parent instead of
        // consuming the gestures itself.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setHasFixedSize(true);
        rvMenu.setFocusable(false);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Binds the six share-dialog views to this activity's onClick, which dispatches on their ids;
     * showShareDialog calls it once, when it first inflates the dialog.
     */
    public void initView(View view) {
        weChatFriendsLayout = (LinearLayout) view.findViewById(R.id.weChatFriends);
        weChatFriendsLayout.setOnClickListener(this);
        qqFriendsLayout = (LinearLayout) view.findViewById(R.id.QQFriends);
        qqFriendsLayout.setOnClickListener(this);
        weChatMomentsLayout = (LinearLayout) view.findViewById(R.id.weChatMoments);
        weChatMomentsLayout.setOnClickListener(this);
        qqZoneLayout = (LinearLayout) view.findViewById(R.id.QQZone);
        qqZoneLayout.setOnClickListener(this);
        copyLayout = (LinearLayout) view.findViewById(R.id.copy);
        copyLayout.setOnClickListener(this);
        cancelButton = (TextView) view.findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so that shares started in shareTo can finish and
        // report to ShareCallback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Handles only the share dialog's views, which are wired in initView.
        switch (v.getId()) {
            case R.id.weChatFriends:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weChatMoments:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.QQFriends:
                //保存复制口令
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Same text that copyShareCode builds: the reward formatted by TextKit.toMoney,
                // then title, PName and TypeName, with the task id between ￥TID and ￥. Keep the
                // two copies in step.
                ClipData clipData = ClipData.newPlainText("Label", "【赏金" + TextKit.toMoney(taskBean.getReward()) + "元的" + taskBean.getTitle() + taskBean.getPName() + taskBean.getTypeName() +
                        "的任务】推荐给你这个悬赏，快来和我一起领赏金吧。复制这条消息后￥TID" + taskBean.getTaskID() + "￥打开闲人帮赚钱。戳此下载http://www.taskhelp.example/d");
                clipboardManager.setPrimaryClip(clipData);
                // The copied task id is also stored under copyUID in preferences.
                PreferenceHelper.getInstance(activity).putString("copyUID", "" + taskBean.getTaskID());
                showToast("分享口令已复制,直接去QQ粘贴吧");
                // With no shareCode yet, the copy also caches is_first and posts a SetTaskTop
                // request of type 2 with result true.
                if (TextUtils.isEmpty(shareCode)) {
                    JsonCache jsonCache = JsonCache.get(activity);
                    jsonCache.put("is_first", "true", 86400);
                    requestTaskTop(2, true);
                }
                //复制完口令后直接跳转QQ页面
                Handler handler = new Handler();
                // The Handler is created on the UI thread, so DelayedShareRunnable runs there 500
                // ms after the copy and toast.
                handler.postDelayed(new DelayedShareRunnable(this), 500L);
                break;
            case R.id.QQZone:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.copy:
                //复制口令
                copyShareCode();
                break;
            case R.id.btnCancel:
                // This only hides the dialog; it stays cached in shareDialog for the next show.
                shareDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatch is by title text, so a title that matches no case does nothing. Renaming a
        // title in initMenuItems needs the same change here.
        String title = menuItems.get(position).get("title");
        // Before taskBean is loaded, only the browse log and paid refresh tiles work, since
        // neither reads it; every other tile returns silently.
        if (null == taskBean && !"浏览悬赏明细".equals(title) && !"付费刷新".equals(title)) {
            return;
        }
        switch (title) {
            case "置顶推荐":
                // IsIndex 1 means the task is already on top, so no prompt is shown.
                if (1 == taskBean.getIsIndex()) {
                    showToast("任务已置顶");
                } else {
                    htmlBuffer = new StringBuffer();
                    if (0 == vipLevel) {
                        // Price text only: 10 per time without VIP, 5 per time with it.
                        // Html.fromHtml renders the &nbsp; runs and the font color.
                        htmlBuffer.append("推荐价格：" + 10 + "元/次 &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "<font color='#45b8db'>开通会员></font>");
                    } else {
                        htmlBuffer.append("你好，Vip用户您的置顶价格：" + 5 + "元/次");
                        htmlBuffer.append("<br> <font color='#45b8db'>升级VIP></font>");
                    }
                    htmlBuffer.append("<br><br>置顶推荐将您的任务推荐在首页热门推荐，任务大厅任务有推荐图标，任务曝光率增加！");
                    Spanned span = Html.fromHtml(htmlBuffer.toString());
                    inputDialog.show("置顶推荐", span, "string");
                    inputDialog.setListener("确定", new TopConfirmListener(this));
                    // The auditTips view in the prompt's window leads to OpenVipClickListener; as
                    // in the paid-refresh branch, it is looked up after the dialog is shown.
                    inputDialog.getDialog().getWindow().findViewById(R.id.auditTips).setOnClickListener(new OpenVipClickListener(this));
                }
                break;
            case "增加红包":
                showPackageDialog();
                break;
            case "增加浏览悬赏":
                showBrowseDialog();
                break;
            case "浏览悬赏明细":
                Router.newIntent(activity).putString("id", "" + taskId6).to(BrowseLogActivity.class).launch();
                break;
            case "分享任务":
                showShareDialog();
                break;
            case "付费刷新":
                // Unlike the top prompt, the price is 1 per time for both VIP and non-VIP users;
                // only the link text differs.
                htmlBuffer = new StringBuffer();
                if (0 == vipLevel) {
                    htmlBuffer.append("推荐价格：1元/次 &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "<font color='#45b8db'>开通会员></font>");
                } else {
                    htmlBuffer.append("你好，Vip用户您的置顶价格：1元/次");
                    htmlBuffer.append("<br><br><font color='#45b8db'>续费VIP></font>");
                }
                Spanned span = Html.fromHtml(htmlBuffer.toString());
                inputDialog.setListener(new TaskManagePaidRefreshListener(this));
                inputDialog.show("刷新任务", span, "string");
                inputDialog.getDialog().getWindow().findViewById(R.id.auditTips).setOnClickListener(new OpenVipClickListener(this));
                break;
            case "保证金":
                // IsCredit 1 means a deposit is already set. Otherwise the prompt shows the
                // remaining count Leftnum and passes "float" as the input kind.
                if (1 == taskBean.getIsCredit()) {
                    showToast("任务已设置保证金额");
                } else {
                    inputDialog.setListener(new TaskManageConfirmListener(this));
                    inputDialog.show("保证金额", "悬赏数量:" + taskBean.getLeftnum() + "个", "请输入任务投资金额", "float");
                }
                break;
            case "红包明细":
                // Opens the red-packet log for the task's TRedID with the user's head image and
                // uid; redmoney is always sent as "0.0".
                Router.newIntent(activity)
                        .putInt("id", taskBean.getTRedID())
                        .putString("header", PreferenceHelper.getInstance(
                                activity).getHeadImg())
                        .putString("uid", "" + getUID())
                        .putString("redmoney", "0.0").to(PackageLogActivity.class)
                        .launch();
                break;
            case "数据链接":
                String url = taskBean.getDLink();
                if (null == url) {
                    break;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // A null link does nothing. With no app to handle ACTION_VIEW,
                // startActivity throws ActivityNotFoundException.
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
                break;
            case "免费刷新":
                // IsRefresh is compared as the string "0"; any other value, null included, counts
                // as already refreshed today.
                if ("0".equals(taskBean.getIsRefresh())) {
                    requestTaskTop(3, false);
                } else {
                    showToast("今日已刷新过");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化剪贴版
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Overwrites the clipboard with empty text each time the screen comes to the front, so a
        // share code copied here lasts until the user returns.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", ""));
    }

    @OnClick({2131231507, 2131231519, 2131231515, 2131231532, 2131231538, 2131231023, 2131231513, 2131231603,
            2131231604})
    public void onViewClicked(View view) {
        // The edit, info, add-number and add-reward branches all read taskBean; the help and log
        // branches do not.
        switch (view.getId()) {
            case R.id.help:
                Router.newIntent(activity)
                        .putString("url", "http://www.taskhelp.example/q/paiming.html")
                        .to(WebViewActivity.class)
                        .launch();
                break;
            case R.id.taskEdit:
                // Editing is refused while IngNum is above 0; at 0 it opens TaskPublishActivity
                // with taskId6 and checkStatus.
                if (taskBean.getIngNum() > 0) {
                    showToast("您有" + taskBean.getIngNum() + "个任务正在进行，不能修改任务");
                } else {
                    Router.newIntent(activity)
                            .putInt("id", taskId6)
                            .putInt("status", checkStatus)
                            .to(TaskPublishActivity.class)
                            .launch();
                }
                break;
            case R.id.taskInfo:
                Router.newIntent(activity)
                        .putInt("id", taskBean.getTaskID())
                        .to(TaskViewActivity.class)
                        .launch();
                break;
            case R.id.taskLog:
                Router.newIntent(activity)
                        .putInt("id", taskId6)
                        .to(TaskAuditLogActivity.class)
                        .launch();
                break;
            case R.id.tv_add_num:
                inputDialog.setListener(new AmountConfirmListener(this));
                // The prompt shows the unit reward; the minimum of 5 appears here only as hint
                // text, with "int" as the input kind.
                inputDialog.show("增加数量", "悬赏单价:" + TextKit.toMoney(taskBean.getReward()) + "元", "最少增加5个悬赏数量", "int");
                break;
            case R.id.tv_add_reward:
                inputDialog.setListener(new RewardConfirmListener(this));
                // The prompt shows the remaining count; the 0.1 minimum appears here only as hint
                // text, with "float" as the input kind.
                inputDialog.show("增加赏金", "剩余数量:" + taskBean.getLeftnum() + "个", "增加悬赏单价最低为0.1元", "float");
                break;
        }
    }

    /**
     * 设置保证金
     */
    void requestTaskCredit(final String bond) {
        // The bond string goes out exactly as given. A JSONException is only printed, and the
        // request is still posted with the fields added so far; the other request builders below
        // behave the same way.
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", taskId6);
            jsonObject.put("Price", bond);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Task/SetTaskCredit")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskManageSubscriber(this, activity));
    }

    /**
     * 增加任务数量
     */
    final void requestTaskNums(final int nums) {
        // Nums is sent as an int, and TaskAddSubscriber handles the response.
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", taskId6);
            jsonObject.put("Nums", nums);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Task/SetTaskNums")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskAddSubscriber(this, activity));
    }

    /**
     * 设置任务价格
     */
    void requestTaskPrice(final double price) {
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", taskId6);
            // price + "" gives the double's Java text form, for example 0.1 gives "0.1" and 2.0
            // gives "2.0", so Price is sent as a string like the other Price fields.
            jsonObject.put("Price", price + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Task/SetPrice")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskManageRefreshSubscriber(this, activity));
    }

    /**
     * 复制口令
     */
    private void copyShareCode() {
        //保存复制口令
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Same text as the QQFriends branch of onClick; here the result is reported through a
        // ConfirmDialog instead of a toast, and this method itself posts nothing.
        ClipData clipData = ClipData.newPlainText("Label", "【赏金" + TextKit.toMoney(taskBean.getReward()) + "元的" + taskBean.getTitle() + taskBean.getPName() + taskBean.getTypeName() +
                "的任务】推荐给你这个悬赏，快来和我一起领赏金吧。复制这条消息后￥TID" + taskBean.getTaskID() + "￥打开闲人帮赚钱。戳此下载http://www.taskhelp.example/d");
        clipboardManager.setPrimaryClip(clipData);
        PreferenceHelper.getInstance(activity).putString("copyUID", "" + taskBean.getTaskID());
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.show("分享口令已自动生成", "分享口令已经自动复制到您的剪贴板，现在您可以分享给任意好友或群组啦");
        confirmDialog.setListener(new ShareCodeDialogListener(this));
    }

    /**
     * 打开聊天app
     */
    void openChatApp(boolean isQQ) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager manager = getApplicationContext().getPackageManager();
        // Every launcher activity on the device, sorted by display label.
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        Collections.sort(infos, new ResolveInfo.DisplayNameComparator(manager));
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            String className = info.activityInfo.name;
            String conditionName;
            // isQQ picks which of the two fixed package prefixes to match.
            if (isQQ) {
                conditionName = "com.tencent.mobileqq";
            } else {
                conditionName = "com.tencent.mm";
            }
            // This is a substring match on the package name. Each matching launcher activity
            // starts in a new task, so several matches start several activities and no match does
            // nothing.
            if (packageName.contains(conditionName)) {
                ComponentName cn = new ComponentName(packageName, className);
                Intent intent1 = new Intent();
                intent1.setComponent(cn);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            }
        }
    }

    /**
     * 初始化菜单项
     */
    private void initMenuItems() {
        // Ten tiles, each a map holding an icon drawable id stored as a string and a title; the
        // titles are the keys onItemClick switches on.
        menuItems = new ArrayList<>();
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_top));
                put("title", "置顶推荐");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_mfsx));
                put("title", "免费刷新");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_ffsx));
                put("title", "付费刷新");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_bzj));
                put("title", "保证金");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_package));
                put("title", "增加红包");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_log));
                put("title", "红包明细");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_bros));
                put("title", "增加浏览悬赏");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_bros_log));
                put("title", "浏览悬赏明细");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_share));
                put("title", "分享任务");
            }
        });
        menuItems.add(new HashMap<String, String>() {
            {
                put("icon", String.valueOf(R.drawable.task_manage_output));
                put("title", "数据链接");
            }
        });
    }

    /**
     * Posts Task/SetTaskTop with a Type code, and the subscriber is built with the same type
     * value.
     */
    void requestTaskTop(int type, boolean result) {
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", taskId6);
            jsonObject.put("Type", type);//1为置顶，2为分享，3为免费刷新
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Task/SetTaskTop")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskManageViewTopSubscriber(this, activity, type));
    }

    /**
     * 增加浏览悬赏
     */
    final void requestExploreAdd(final String price, final int nums) {
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            // price must parse as a decimal: new BigDecimal throws NumberFormatException for other
            // text, and only JSONException is caught here.
            BigDecimal b = new BigDecimal(price);
            float priceValue = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            jsonObject.put("TaskID", taskId6);
            jsonObject.put("Price", price);
            jsonObject.put("ANums", nums);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Explore/Add")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskManageCallback(this, activity));
    }

    private void showBrowseDialog() {
        // Built on the first call and kept. Because it is not cancelable, the back key and outside
        // touches do not close it.
        if (null == browseDialog) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_task_browse, null);
            browseDialog = new AlertDialog.Builder(activity).setView(contentView).create();
            browseView = contentView;
            browseDialog.setTitle(null);
            browseDialog.setCancelable(false);
            browseDialog.setCanceledOnTouchOutside(false);
            View closeButton = contentView.findViewById(R.id.close);
            closeButton.setOnClickListener(new TaskManageCancelClickListener(this));
        }
        // Re-bind the shared fields before touching priceEdit or numEdit, since showPackageDialog
        // may have pointed them at its own views.
        pointAmountViewsAt(browseView);
        // An existing browse reward (ExploreID above 0) fixes the price to MSubPrice with 元
        // appended and locks the field; the count starts at MLeftNums.
        if (0 < taskBean.getExploreID()) {
            priceEdit.setText(taskBean.getMSubPrice() + "元");
            priceEdit.setEnabled(false);
            numEdit.setText(taskBean.getMLeftNums() + "");
        }
        negativeButton.setOnClickListener(new TaskManageDismissClickListener(this));
        positiveButton.setOnClickListener(new BrowseConfirmListener(this));
        browseDialog.show();
    }

    /**
     * 请求红包
     */
    void requestRedPackage(final String price, final int nums, final int type) {
        // Type comes from the caller; price is sent as a string and nums as an int to Red/SetRed.
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", taskId6);
            jsonObject.put("Price", price);
            jsonObject.put("Nums", nums);
            jsonObject.put("Type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Red/SetRed")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new TaskSetSubscriber(this, activity));
    }

    /**
     * The browse and red-packet dialogs share these fields, so each show points them at its own
     * dialog's views.
     */
    private void pointAmountViewsAt(View dialogView) {
        priceEdit = (EditText) dialogView.findViewById(R.id.packagePrice);
        numEdit = (EditText) dialogView.findViewById(R.id.packageNum);
        // Both dialog layouts must define these four ids, or findViewById returns null for the
        // missing one.
        negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
        positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);
    }

    private void showPackageDialog() {
        if (null == packageDialog) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_task_package, null);
            packageDialog = new AlertDialog.Builder(activity).setView(contentView).create();
            packageView = contentView;
            packageDialog.setTitle(null);
            packageDialog.setCancelable(false);
            packageDialog.setCanceledOnTouchOutside(false);
            // The title and mode radio views are bound only here, on first creation, and belong to
            // the red-packet dialog alone.
            dialogTitle = (TextView) contentView.findViewById(R.id.dialogTitle);
            completeModeButton = (RadioButton) contentView.findViewById(R.id.completeMode);
            shareModeButton = (RadioButton) contentView.findViewById(R.id.shareMode);
            modeGroup = (RadioGroup) contentView.findViewById(R.id.modeGroup);
            View closeButton = contentView.findViewById(R.id.close);
            closeButton.setOnClickListener(new TaskCancelClickListener(this));
        }
        pointAmountViewsAt(packageView);
        // The hint uses the remaining count Leftnum as the packet cap and is rebuilt from taskBean
        // on every show.
        numEdit.setHint("最多" + taskBean.getLeftnum() + "个红包");
        negativeButton.setOnClickListener(new PackageCancelListener(this));
        positiveButton.setOnClickListener(new RedPacketSendClickListener(this));
        packageDialog.show();
    }

    /**
     * 初始化分享Dialog
     */
    private void showShareDialog() {
        if (null == shareDialog) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_task, null);
            initView(view);
            shareDialog = new AlertDialog.Builder(activity)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        // show() comes before the window edits so that they apply to the window being displayed.
        shareDialog.show();
        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is taken from ScreenKit.getWidth(activity). The null background drops the default dialog
        // frame, and the dialog sits at the bottom.
        params.width = ScreenKit.getWidth(activity);
        window.setAttributes(params);
        window.setBackgroundDrawable(null);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * 点击分享按钮
     */
    private void shareTo(SHARE_MEDIA shareMedia) {
        // Reads taskBean directly; this is reached only through the share dialog, whose tile
        // onItemClick gates on taskBean.
        UMWeb web = new UMWeb(taskBean.getSLink()); //分享网址
        web.setTitle(taskBean.getSTitle());//标题
        web.setDescription(taskBean.getSDesc());//描述
        web.setThumb(new UMImage(activity, taskBean.getSImg()));  //缩略图
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(new ShareCallback(this))
                .share();
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        // Pull-to-refresh is wired after base initialization and handled by
        // TaskManageRefreshListener.
        swiperefreshlayout.setOnRefreshListener(new TaskManageRefreshListener(this));
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_rule;
    }

    /**
     * Returns true when dateText, in yyyy-MM-dd HH:mm:ss, is less than a day old and its
     * whole-hour age is under hours. For example, 90 minutes ago gives l1 = 5,400,000 ms, l2 = 0
     * days and l3 = 1 hour, so hours = 2 returns true and hours = 1 returns false. Unparseable
     * text prints the trace and returns false.
     */
    private boolean isRecent(String dateText, int hours) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(dateText);
            long l1 = new Date().getTime() - date.getTime();
            long l2 = l1 / 86400000L;
            // l3 is the hour part left after whole days: 26 hours gives l2 = 1 and l3 = 2. When l2
            // is 0, l3 is the total number of hours.
            long l3 = l1 / 3600000L - l2 * 24L;
            long l4 = l1 / 60000L;
            long l5 = l1 / 1000L;
            if ((l2 == 0L) && (l3 < hours)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Shows one reward task's detail page: a header of task facts above a list of its steps. The page
 * is filled either from a "Task/Details" request keyed by the intent's task id, or from a bean
 * passed in the intent, which gives a read-only preview with the action buttons disabled. Taps on
 * step children open big images, save a code image, or start a camera or gallery pick whose result
 * comes back through onActivityResult and is compressed and uploaded. The bottom submit button
 * either signs the user up ("UserTask/Report") or sends the collected step contents
 * ("UserTask/Submit"), chosen by the user's status code in taskInfo. taskInfo stays null until
 * bindTaskData runs, and onClick and onViewClicked check for that before using it.
 */
package com.ixvoto.nb.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.utils.ScreenKit;
import cn.droidlover.xdroidmvp.utils.TextKit;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskViewAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskViewBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;
import com.ixvoto.nb.view.CirclePercentView;
import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.ScanCodeDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives child clicks and long clicks from the step adapter; initAdapter registers this activity
 * as both listeners.
 */
@SuppressLint("SetTextI18n")
public class TaskViewActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildLongClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.taskRecycle)
    PRecyclerView taskRecycle;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.time)
    ImageView time;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
    @BindView(R.id.circlepercentview)
    CirclePercentView circlepercentview;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.time_control)
    RelativeLayout timeControl;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_message)
    ImageView ivMessage;

    /**
     * Header views, found in bindHeaderViews during initAdapter, so they exist before bindTaskData
     * writes to them.
     */
    private TextView taskTitleText;
    private TextView taskTypeText;
    private TextView taskClassText;
    private TextView taskRewardText;
    private TextView taskLimitText;
    private TextView taskDescText;
    private TextView residueNumText;

    private TextView depositText;   //保证金
    private TextView realNameText;   //实名标识
    private TextView hintText;
    private TextView completeNumText;   //完成数量

    private TextView createTimeText;   //提交时间
    private TextView auditTimeText;   //审核时间

    /**
     * Null until bindTaskData stores the info part of a TaskViewBean.
     */
    TaskViewBean.InfoBean taskInfo;
    /**
     * The same list instance is given to the adapter; bindTaskData clears and refills it in place
     * rather than replacing it.
     */
    List<TaskViewBean.StepsBean> steps;
    TaskViewAdapter adapter;

    /**
     * Starts as the intent's "tuid" extra and is sent with the detail request, then bindTaskData
     * overwrites it with the TUID the data carries.
     */
    int tuid = 0;  //报名任务的唯一编号
    boolean browse;   //是否仅供浏览
    private boolean reApply = false;    //重新提交任务

    /**
     * Copied from the intent's "old" extra and sent unchanged as the "isold" request parameter.
     */
    private int oldFlag;
    /**
     * Set to the tapped step's position just before the upload-type dialog opens.
     */
    int clickedPosition = 0;   //点击的item位置
    /**
     * Read when request 1352 returns OK; a null or empty value means nothing is uploaded.
     */
    String pendingImagePath;   //拍照图片的路径
    private ObjectAnimator percentAnimator;  //控件动画
    private ValueAnimator countdownAnimator;  //时间进度
    /**
     * Gallery picks already accepted on this page, used to refuse picking the same file twice;
     * created at the end of initData.
     */
    private List<String> uploadedPaths;  //上传图片对应的路径
    private ConfirmDialog hintDialog;   //提示弹窗
    private ScanCodeDialog bigImageDialog;   //查看大图

    /**
     * 0 when the intent has no "id" extra, in which case initData falls back to the intent's
     * "bean".
     */
    private int taskId8;   //任务id
    /**
     * Sent as the "ismpv" parameter of the detail request.
     */
    private int browseMode = 0;   //浏览模式: 0非浏览模式; 1仅供浏览

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_view;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_view_rule;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        // The layout's own toolbar becomes the action bar with a blank title, since the task id is
        // shown in titleName instead; both the up arrow and the navigation click close the page.
        setHideToolBar();
        mytoolbar.setTitle("");
        mytoolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_more_black));
        setSupportActionBar(mytoolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mytoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "isRApply" and "browse" are int extras where only 1 means true; a missing extra reads as
        // 0.
        TaskViewBean taskViewBean = (TaskViewBean) getIntent().getSerializableExtra("bean");
        taskId8 = getIntent().getIntExtra("id", 0);
        tuid = getIntent().getIntExtra("tuid", 0);
        oldFlag = getIntent().getIntExtra("old", 0);
        reApply = getIntent().getIntExtra("isRApply", 0) == 1;
        browse = getIntent().getIntExtra("browse", 0) == 1;
        if(browse) browseMode = 1;

        // Fab taps go to onClick, where no case matches the fab, so beyond super.onClick the only
        // effect is a refetch while taskInfo is still null.
        fab.setOnClickListener(this);

        // steps and the adapter must exist before any data is bound, and initAdapter also finds
        // the header views that bindTaskData fills.
        steps = new ArrayList<>();
        initAdapter();

        // With an id, a signed-in user gets a fetch, while a signed-out user is sent to log in and
        // the page closes. The first-use hint shows unless the "isShowTaskHint" preference was
        // saved as true.
        if (taskId8 != 0) {
            if (isLogin()) getDataFromServer();
            else { toLogin(); finish(); }
            if (!PreferenceHelper.getInstance(activity).getBoolean("isShowTaskHint", false)) showTaskHint();
        } else if (taskViewBean != null) {
            fab.setVisibility(View.GONE);
            tvSubmit.setBackgroundColor(getResources().getColor(R.color.text_middle));
            tvSubmit.setEnabled(false);
            ivMessage.setEnabled(false);
            ivShop.setEnabled(false);
            bindTaskData(taskViewBean);
        }
        // Runs on both paths, including when neither an id nor a bean was supplied.
        requestStoragePermission();
        // Created last; onActivityResult depends on it being non-null.
        uploadedPaths = new ArrayList<>();
    }

    //加载数据
    @Override
    protected void getDataFromServer() {
        // Sends task id, tuid, browse mode and old flag as strings; DetailsObserver receives the
        // parsed TaskViewBean.
        super.getDataFromServer();
        ((GetRequest) HttpManager.get("Task/Details")
                .params("taskid", String.valueOf(taskId8))
                .params("tuid", "" + tuid)
                .params("ismpv", "" + browseMode)
                .params("isold", "" + oldFlag))
                .execute(TaskViewBean.class)
                .subscribe(new DetailsObserver(this, activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1352 is the camera return, which uploads the file at pendingImagePath; 4660 is the
        // gallery return, whose path CameraHelper resolves from the result intent.
        if (requestCode == 1352 && resultCode == RESULT_OK) {
            // 拍照的照片
            if (!TextUtils.isEmpty(pendingImagePath)) {
                uploadImage(pendingImagePath);
            }
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            String path = new CameraHelper(activity).getPath(data);
            int size = uploadedPaths.size();
            // Compares the picked path with each accepted one. With [a, b] accepted, picking b
            // shows the toast and returns without adding or uploading; a null path skips every
            // comparison, is added, and uploadImage then ignores it as empty.
            for (int i = 0; i < size; i++) {
                if (path == null || !path.equals(uploadedPaths.get(i))) continue;
                showToast("不能传相同的图片");
                return;
            }
            uploadedPaths.add(path);
            uploadImage(path);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Before details arrive, any click here only retries the fetch.
        if (taskInfo == null) {
            getDataFromServer();
            return;
        }
        switch (v.getId()) {
            // The message screen gets the header and the owner's UID under the "id" key; avatar
            // and business taps share the owner-profile branch.
            case R.id.message:   //站内消息
                Router.newIntent(activity)
                        .putString("head", taskInfo.getHeader())
                        .putString("id", taskInfo.getUID())
                        .to(MsgInfoActivity.class)
                        .launch();
                break;
            case R.id.userAvatar:   //商家头像点击事件
            case R.id.business:   //商家信息点击事件
                Router.newIntent(activity)
                        .putString("id", taskInfo.getUID())
                        .to(TaskUserInfoActivity.class)
                        .launch();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Nothing to act on before steps are bound; a non-empty steps list also means bindTaskData
        // has already set taskInfo.
        if (steps.size() <= 0) return;

        // Only user status codes 1, 2, 3, 5 and 6 allow step actions; any other code, such as 0,
        // asks the user to sign up first.
        if (taskInfo.getTStatus() != 1 &&
                taskInfo.getTStatus() != 2 &&
                taskInfo.getTStatus() != 3 &&
                taskInfo.getTStatus() != 5 &&
                taskInfo.getTStatus() != 6) {
            showToast("请先报名，再做任务!");
            return;
        }

        String content;
        switch (view.getId()) {
            case R.id.setPic:   //图片提交的查看大图
            case R.id.showPic:
                // Both picture views show the step's image URL; collectPic steps use the
                // two-argument showBigImage, all other types pass false.
                content = steps.get(position).getImgUrl();  //图片路径
                if ("collectPic".equals(steps.get(position).getSType()))
                    showBigImage(view, content);
                else showBigImage(view, content, false);
                break;
            case R.id.btnCollect:   //上传图片
                clickedPosition = position;
                showUploadDialog();
                break;
            case R.id.saveCode:   //保存二维码
                // The step's image URL is joined after AppConfig.IMAGE_HOST and saved by
                // downloadImage.
                downloadImage(AppConfig.IMAGE_HOST + steps.get(position).getImgUrl());
                break;
            case R.id.showCollectPic:
                // Shows the step's content value instead of its image URL, and only when that
                // content is non-empty.
                content = steps.get(position).getContent();  //图片路径
                if (!TextUtils.isEmpty(content)) showBigImage(view, content, false);
                break;
            default:
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only for setPic views and only while the user status is 1 or 2. The bitmap comes from
        // the drawable the ImageView currently shows, so that drawable must be a BitmapDrawable.
        // The dialog is created once and reused, and returning false leaves the event unconsumed.
        if ((taskInfo.getTStatus() == 1 || taskInfo.getTStatus() == 2) && view.getId() == R.id.setPic) {
            if (bigImageDialog == null) bigImageDialog = new ScanCodeDialog(activity);
            if (view instanceof ImageView) {
                Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
                bigImageDialog.show(bitmap);
            }
        }
        return false;
    }

    //返回动作
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Both animators are paused here, and this class never resumes them.
        super.onPause();
        pauseAnimators();
    }

    //结束任务
    final void finishExplore() {
        // Starts from the device-info JSON and adds the explore id as a string plus Type 1. A
        // JSONException is only printed, and the POST to "Explore/Finish" is still sent with
        // whatever was added.
        JSONObject jsonObj = new DeviceInfoJson(activity);
        try {
            jsonObj.put("ExploreID", String.valueOf(taskInfo.getExploreID()));
            jsonObj.put("Type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((PostRequest) HttpManager.post("Explore/Finish").upJson(jsonObj.toString()))
                .execute(String.class)
                .subscribe(new FinishExploreObserver(this, activity));
    }

    @SuppressLint("InflateParams")
    private void initAdapter() {
        // The header is inflated with no parent, and its views are looked up before it is
        // attached, so the header fields exist before any data arrives.
        taskRecycle.verticalLayoutManager(activity);
        adapter = new TaskViewAdapter(steps);

        View header = LayoutInflater.from(activity).inflate(R.layout.item_task_step_header, null);
        //绑定数据
        bindHeaderViews(header);
        adapter.addHeaderView(header);

        adapter.setOnItemChildClickListener(this);   //添加事件
        adapter.setOnItemChildLongClickListener(this);
        taskRecycle.setAdapter(adapter);
    }

    //底部弹窗：图片上传方式
    private void showUploadDialog() {
        // Cancel just dismisses; the camera and gallery listeners each get the dialog so they can
        // close it.
        final BottomDialog bottomDialog = new BottomDialog(activity);
        bottomDialog.setContentView(R.layout.dialog_upload_type);
        bottomDialog.setOnclickListener(R.id.cancel, v -> bottomDialog.dismiss());
        //直接拍摄
        bottomDialog.getView(R.id.camera).setOnClickListener(new TakeCameraClickListener(this, bottomDialog));
        //选择图片
        bottomDialog.getView(R.id.photo).setOnClickListener(new TaskViewGalleryClickListener(this, bottomDialog));
        bottomDialog.show();
    }

    @SuppressLint("ResourceType")
    final void updateSubmitButton() {   //更新提交按钮状态
        // The outer switch reads the task's own status and the inner one reads the user's status
        // code. The button is only ever disabled here, never re-enabled. For example, task 2 with
        // user 3 shows "悬赏暂停中" disabled, while task 1 with user 2 hits the default and leaves the
        // text as it was.
        switch (taskInfo.getStatus()) {   //任务状态
            case 1:
                switch (taskInfo.getTStatus()) {
                    case 1:
                        tvSubmit.setText("点击提交");
                        break;
                    case 3:
                        tvSubmit.setText("已提交");
                        tvSubmit.setEnabled(false);
                        break;
                    case 4:
                        tvSubmit.setText("审核通过");
                        tvSubmit.setEnabled(false);
                        break;
                    case 5:
                        tvSubmit.setText("点击提交");
                        break;
                    case 6:
                        tvSubmit.setText("审核未通过");
                        tvSubmit.setEnabled(false);
                        break;
                    case 8:
                        tvSubmit.setText("已放弃");
                        tvSubmit.setEnabled(false);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (taskInfo.getTStatus()) {
                    case 1:
                    case 5:
                        tvSubmit.setText("点击提交");
                        break;
                    default:
                        tvSubmit.setText("悬赏暂停中");
                        tvSubmit.setEnabled(false);
                }
                break;
            case 3:
                tvSubmit.setText("已完成");
                tvSubmit.setEnabled(false);
                break;
            case 4:
                // Task status 4 leaves the button alone and instead shows a reusable confirm
                // dialog naming the category from getPName; any exception while building it is
                // printed and ignored.
                try {
                    if (hintDialog == null) hintDialog = new ConfirmDialog(activity);
                    String cateName = taskInfo.getPName();
                    hintDialog.setListener(new RepeatTaskDialogListener(this));
                    hintDialog.show("同类任务");
                    hintDialog.getConentView().setText(Html.fromHtml(
                            "<font color='#fc7946'>" +
                                    "你曾报名过[" + cateName + "]," +
                                    "确认还能参与?<br><br>提交同类人物将被系统记录!<br>" +
                                    "若是恶意重复提交将被封号处理!<br><br>- 谨慎参与 -" +
                                    "</font>"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    //显示任务提示
    private void showTaskHint() {
        // Each call builds a new dialog centred on the screen.
        final BottomDialog bottomDialog = new BottomDialog(activity);
        // The dialog width is 0.9 of ScreenKit.getWidth(activity), truncated, so 1080 gives 972.
        bottomDialog.setWHCenter((int) (ScreenKit.getWidth(activity) * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.setContentView(R.layout.dialog_task_view_hint);
        bottomDialog.getView(R.id.close).setOnClickListener(v -> bottomDialog.dismiss());
        CheckBox cb_hint = (CheckBox) bottomDialog.getView(R.id.cb_hint);
        bottomDialog.getView(R.id.tv_new).setOnClickListener(new NoviceNoticeClickListener(this));
        bottomDialog.getView(R.id.tv_new_more).setOnClickListener(new TaskTutorialClickListener(this));
        bottomDialog.getView(R.id.tv_make_money).setOnClickListener(v -> {
            // The preference is saved only if the checkbox is ticked when "make money" is tapped;
            // closing with the close button saves nothing, so the hint shows again next time.
            if (cb_hint.isChecked())
                PreferenceHelper.getInstance(activity).putBoolean("isShowTaskHint", true);
            bottomDialog.dismiss();
        });
        bottomDialog.show();
    }

    //暂停百分比动画
    private void pauseAnimators() {
        if (percentAnimator != null) percentAnimator.pause();
        if (countdownAnimator != null) countdownAnimator.pause();
    }

    @OnClick({R.id.iv_message, R.id.iv_shop, R.id.tv_submit})   //点击事件
    public void onViewClicked(View view) {
        // Until the detail request has returned, only submit runs, to send a signed-out user to log in.
        if (taskInfo == null && (isLogin() || view.getId() != R.id.tv_submit)) return;
        switch (view.getId()) {
            case R.id.iv_message:
                Router.newIntent(activity)
                        .putString("head", taskInfo.getHeader())
                        .putString("uid", taskInfo.getUID())
                        .to(MsgInfoActivity.class)
                        .launch();
                break;
            case R.id.iv_shop:
                Router.newIntent(activity)
                        .putString("id", taskInfo.getUID() + "")
                        .to(TaskUserInfoActivity.class)
                        .launch();
                break;
            case R.id.tv_submit:  //提交
                // A signed-out user is sent to log in and nothing is posted.
                if (!isLogin()) {
                    toLogin();
                    break;
                }
                // When ClipboardUtils.isInvalidClick rejects this click, nothing is sent.
                if (ClipboardUtils.isInvalidClick(view)) break;
                // User status 0, 2 or 6 signs up again through reportTask; any other code, such as
                // 1 or 5, submits the collected steps.
                if (taskInfo.getTStatus() == 0
                        || taskInfo.getTStatus() == 2
                        || taskInfo.getTStatus() == 6)
                    reportTask();
                else submitTask();
                break;
            default:
                break;
        }
    }

    //报名任务
    private void reportTask() {
        // The sign-up body is the device-info JSON plus the int task id; ReportObserver handles
        // the reply.
        JSONObject jsonObj = new DeviceInfoJson(activity);
        try {
            jsonObj.put("taskid", taskId8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((PostRequest) HttpManager.post("UserTask/Report").upJson(jsonObj.toString()))
                .execute(String.class)
                .subscribe(new ReportObserver(this, activity));
    }

    //提交任务
    private void submitTask() {
        // Only collectInfo and collectPic steps go into "Steps", each as StepID and Content. The
        // first empty content aborts with no request sent, and its toast counts over all steps
        // from 1. With [copyData, empty collectInfo], the toast names step 2. A JSONException is
        // printed and the post still goes out.
        JSONObject jsonObj = new DeviceInfoJson(activity);
        try {
            jsonObj.put("TUID", tuid);
            jsonObj.put("TaskID", taskId8);
            JSONArray jsonArray = new JSONArray();
            JSONObject obj;
            TaskViewBean.StepsBean bean;
            for (int i = 0, size = steps.size(); i < size; i++) {
                bean = steps.get(i);
                if ("collectInfo".equals(bean.getSType())
                        || "collectPic".equals(bean.getSType())) {   //只处理收集内容
                    obj = new JSONObject();
                    obj.put("StepID", bean.getStepID());
                    if (TextUtils.isEmpty(bean.getContent())) {
                        showToast("第" + (i + 1) + "步需要提交数据!");
                        return;
                    }
                    obj.put("Content", bean.getContent());
                    jsonArray.put(obj);
                }
            }
            jsonObj.putOpt("Steps", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((PostRequest) HttpManager.post("UserTask/Submit").upJson(jsonObj.toString()))
                .execute(String.class)
                .subscribe(new TaskViewSubscriber(this, activity));
    }

    //上传图片
    private void uploadImage(String filePath) {
        // An empty path is ignored; otherwise the image is compressed into AppConfig.SAVE_DIR, and
        // the compressed file, not the original, is uploaded with TaskStepHolder as listener.
        if (!TextUtils.isEmpty(filePath)) {
            File file = ImageCompressor.compressBitmap(filePath, AppConfig.SAVE_DIR);
            UploadHelper helper = new UploadHelper();
            helper.setOnUploadListener(new TaskStepHolder(this));
            helper.uploadTaskImage(activity, file.getPath());
        }
    }

    //绑定view
    private void bindHeaderViews(View header) {
        // Must run before bindTaskData, which writes to every field set here.
        depositText = (TextView) header.findViewById(R.id.deposit);
        realNameText = (TextView) header.findViewById(R.id.iv_real_name);
        taskLimitText = (TextView) header.findViewById(R.id.task_limit_tv);
        taskTitleText = (TextView) header.findViewById(R.id.taskTitle);
        taskTypeText = (TextView) header.findViewById(R.id.taskType);
        taskClassText = (TextView) header.findViewById(R.id.taskClass);
        taskRewardText = (TextView) header.findViewById(R.id.taskReward);
        taskDescText = (TextView) header.findViewById(R.id.taskText);
        residueNumText = (TextView) header.findViewById(R.id.residueNum);
        hintText = (TextView) header.findViewById(R.id.tv_hint);
        completeNumText = (TextView) header.findViewById(R.id.complete_num);

        createTimeText = (TextView) header.findViewById(R.id.create_time);
        auditTimeText = (TextView) header.findViewById(R.id.audit_time);
    }

    //开始倒计时
    void startCountdown(final int total, final int curLeft) {
        // The ring animates from 0 to curLeft*100/total, computed in float and truncated, over 8
        // seconds; total 3600 and curLeft 900 gives 25. A second animator counts 8 down to 0 over
        // the same 8 seconds, and both are kept in fields so onPause can pause them.
        timeControl.setVisibility(View.VISIBLE);   //控件显示
        //百分比动画
        percentAnimator = ObjectAnimator.ofInt(circlepercentview, "percentage",
                0, (int) ((float) curLeft * 100 / total));
        percentAnimator.setDuration(8 * 1000);
        percentAnimator.start();
        //倒计时动画
        countdownAnimator = ValueAnimator.ofInt(8, 0);
        countdownAnimator.setDuration(8 * 1000);
        countdownAnimator.setInterpolator(new CountdownInterpolator(this));
        countdownAnimator.addUpdateListener(new CountdownUpdateListener(this));
        countdownAnimator.start();
    }

    //给view设置数据
    void bindTaskData(TaskViewBean data) {
        // When the task owner's UID matches the signed-in UID, the whole bottom bar is hidden. The
        // real-name and deposit badges are only ever made visible here, never hidden again.
        taskInfo = data.getInfo();
        if (taskInfo.getUID().equals(getUID())) rlBottom.setVisibility(View.GONE);
        int audit = taskInfo.getVerifyStatus();
        if (audit == 2) realNameText.setVisibility(View.VISIBLE);   //实名标识
        if (taskInfo.getCredit() > 0) depositText.setVisibility(View.VISIBLE);   //押金标识

        StringBuilder builder = new StringBuilder();
        if (audit != 2 && taskInfo.getCredit() > 0) {
        }
        // From here on, submissions use the TUID from the data instead of the intent's value.
        tuid = taskInfo.getTUID();   //报名唯一标识

        //头部导航
        titleName.setText("悬赏ID:" + taskInfo.getTaskID());
        taskTitleText.setText(taskInfo.getTitle());

        //任务信息
        taskTypeText.setText(taskInfo.getTypeName());
        taskClassText.setText(taskInfo.getPName());
        taskRewardText.setText("¥" + TextKit.toMoney(taskInfo.getReward()));

        residueNumText.setText("剩余数量:" + taskInfo.getLeftNums() + "个");
        completeNumText.setText("完成数量：" + taskInfo.getCheckNums() + "个");
        hintText.setText(taskInfo.getRDesc());

        // Under 24 hours the value is shown in hours; otherwise it is divided by 24 and stored as
        // a float, so 48 shows as "2.0天".
        if (taskInfo.getSubmitHour() < 24)
            createTimeText.setText("提交时间：" + taskInfo.getSubmitHour() + "小时");
        else {
            float cTime = taskInfo.getSubmitHour() / 24;
            createTimeText.setText("提交时间：" + cTime + "天");
        }
        if (taskInfo.getCheckHour() < 24)
            auditTimeText.setText("审核时间：" + taskInfo.getCheckHour() + "小时");
        else {
            float aTime = taskInfo.getCheckHour() / 24;
            auditTimeText.setText("审核时间：" + aTime + "天");
        }

        //任务描述
        if (!TextUtils.isEmpty(taskInfo.getDesc()))
            taskDescText.setText(taskInfo.getDesc());
        else taskDescText.setText("请先报名再做任务，否则无赏金!");

        // The deposit line starts with a newline, so a task that is not a red-packet task shows a
        // leading blank line; with neither flag the text is empty.
        if (taskInfo.getIsRed() == 1) builder.append("该任务为红包任务，先做先领！");
        if (taskInfo.getCredit() > 0)
            builder.append("\n该任务已缴纳保证金" + TextKit.toMoney(taskInfo.getCredit()) + "元/个，请放心参与任务！");

        taskLimitText.setText(builder.toString());

        //任务信息结束，开始任务步骤
        steps.clear();
        steps.addAll(data.getSteps());   //添加任务步骤
        for (TaskViewBean.StepsBean bean : steps) {   //设置步骤状态
            switch (bean.getSType()) {
                case "setUrl":   //复制网址
                case "copyData": //复制内容
                    bean.setType(0);
                    break;
                case "setPic":   //复制图片
                case "setCode":   //二维码
                    bean.setType(1);
                    break;
                case "collectInfo":   //收集内容
                    bean.setType(3);
                    // When resubmitting with user status 5, earlier collected content is cleared,
                    // so submitTask refuses until every collect step is filled again.
                    if (reApply && taskInfo.getTStatus() == 5)
                        bean.setContent("");
                    break;
                case "collectPic":
                    bean.setType(2);
                    if (reApply && taskInfo.getTStatus() == 5)
                        bean.setContent("");
                    break;
                default:
            }
        }
        // Passes the user status with the refilled list so the adapter can lay out each step for
        // that status.
        adapter.upDate(taskInfo.getTStatus(), steps);   //更新adapter
    }

    //下载图片
    private void downloadImage(String imageUrl) {
        // Saves into AppConfig.SAVE_DIR under the current time in milliseconds plus ".jpg";
        // ImageDownloadCallback receives the outcome.
        EasyHttp.downLoad(imageUrl)
                .savePath(AppConfig.SAVE_DIR)   //设置保存目录
                .saveName(System.currentTimeMillis() + ".jpg")   //设置文件命名
                .execute(new ImageDownloadCallback(this));
    }
}

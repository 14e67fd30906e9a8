/*
 * Drives a form for creating, editing or republishing a paid task: the user picks a task type from
 * a grid, fills in a title, description, time limits, reward, headcount and an optional deposit,
 * builds a list of steps in a dialog, and then publishes. initData reads the intent extras. A
 * positive id puts the screen into edit mode and schedules a delayed refresh. Otherwise a draft
 * saved in preferences under "bean" is parsed and pushed into the form through fillForm.
 * validateAndSave checks the fields, writes the draft back to preferences and, when submitting,
 * calls submitTask, which posts the form as JSON. Separate listener, watcher and subscriber
 * classes receive this activity and call back into its package-private fields and methods, so the
 * steps list, taskInfo2, the fee and minimum values, and imageUrl/imagePath act as state shared
 * across them.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.kit.log.LogHelper;
import cn.droidlover.xdroidmvp.router.Router;
import lib.base.core.cache.PreferenceHelper;

import cn.droidlover.xdroidmvp.utils.BottomDialog;
import cn.droidlover.xdroidmvp.utils.ScreenKit;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;
import cn.droidlover.xdroidmvp.view.recyclerview.GridDivider;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskStepAdapter;
import com.ixvoto.nb.adapter.TaskTypeAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.bean.TaskViewBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.DecimalInputFilter;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.LengthLimitWatcher;
import com.ixvoto.nb.utils.UploadHelper;
import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.WindowUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Many fields and methods are package-private so that the helper classes built with "this" can
 * read and change them. Turning them private would cut those callbacks off.
 */
public class TaskPublishActivity extends BaseActivity {
    @BindView(R.id.taskClass)
    EditText taskClass;
    @BindView(R.id.taskTitle)
    EditText taskTitle;
    @BindView(R.id.taskText)
    EditText taskText;
    @BindView(R.id.taskSubmitLimit)
    TextView taskSubmitLimit;
    @BindView(R.id.taskAuditLimit)
    TextView taskAuditLimit;

    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.rv_classify)
    PRecyclerView rvClassify;
    @BindView(R.id.tv_rule)
    CheckBox tvRule;
    /**
     * Repeat mode written into the draft by validateAndSave. fillForm maps it to the radio
     * buttons: 1 checks rbOne, 2 checks rbMore and 3 checks rbDay.
     */
    int repeatType = 1;

    int limit = 10;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_more)
    RadioButton rbMore;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.stepList)
    PRecyclerView rvStepList;
    //任务步骤
    @BindView(R.id.addStep)
    ImageView addStep;
    @BindView(R.id.moneyTotal)
    EditText moneyTotal;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.showPrice)
    TextView showPrice;
    @BindView(R.id.taskDeposit)
    EditText taskDeposit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.taskReward)
    EditText taskReward;
    @BindView(R.id.taskNum)
    EditText taskNum;
    @BindView(R.id.deposit_hint)
    TextView depositHint;
    @BindView(R.id.depositLayout)
    LinearLayout depositLayout;
    @BindView(R.id.postBtn)
    TextView postBtn;
    @BindView(R.id.demoBtn)
    LinearLayout demoBtn;
    @BindView(R.id.openVip)
    TextView openVip;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;

    /**
     * The same list instance is handed to typeAdapter in initRecyclerViews, so entries added to it
     * appear in the type grid once the adapter is notified.
     */
    List<TaskTypeBean.TaskTypesBean> taskTypes;
    //项目模板
    TaskTypeAdapter typeAdapter;
    //选中的项目模版
    TaskTypeBean.TaskTypesBean selectedType;
    //请求任务id
    private int taskId7;
    /**
     * True only when initData found a non-empty cached draft. fillForm checks it so that fields
     * loaded from a draft stay editable.
     */
    boolean fromCache = false;

    //重新做或者修改
    boolean isEditMode;
    /**
     * A republish ("isAgain" extra equal to 1) still loads the old task by id. initData then
     * clears isEditMode, so the task is validated against the type minimums and posted to the
     * create endpoint instead of the edit one.
     */
    boolean isAgain;
    /**
     * Read by fillForm (its status decides whether the name and title stay editable) and by
     * validateAndSave (its reward is the floor when editing). It must be assigned before either
     * path runs with isEditMode or without fromCache, or these reads throw NullPointerException.
     */
    TaskPostBean originalTask;

    /**
     * minNum, minReward and serviceFee stay 0 until applyTaskType copies them from the chosen
     * type. serviceFee is a fraction, so 0.5 is shown as "50%".
     */
    int minNum;
    double minReward;
    double serviceFee;

    int status;

    @OnClick({R.id.tv_explain, R.id.addStep, R.id.postBtn, R.id.demoBtn, R.id.taskSubmitLimit,
            R.id.taskAuditLimit, R.id.openVip, R.id.clear, 2131231622})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_explain:
                Router.newIntent(activity)
                        .putString("title", "分类说明")
                        .putString("url", "http://app.example/app/leibie.html")
                        .to(WebViewActivity.class)
                        .launch();
                break;
            // Empties the cached draft, then blanks the form. resetForm leaves selectedType and
            // taskInfo2 unchanged, so the next save still carries their values.
            case R.id.clear:
                PreferenceHelper.getInstance(activity).putString("bean", "");
                showToast("已清空缓存");
                resetForm();
                break;
            // Measures how much of the screen lies below the button. When less than 0.39 of the
            // height remains, it scrolls the form to the bottom first. The add-step runnable is
            // delayed 300 ms so that it runs after the scroll.
            case R.id.addStep:
                //到屏幕底部的距离
                int[] location = new int[2];
                view.getLocationOnScreen(location);//获取当前位置的坐标
                int y = location[1];//获取y坐标
                double dHeight = (ScreenKit.getHeight(activity) - y) / ScreenKit.getHeight(activity);
                LogHelper.d("到屏幕底部的距离：" + dHeight);
                if (dHeight < 0.39) {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                }
                //延时
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new TaskPublishAddStepRunnable(TaskPublishActivity.this, view).run();
                    }
                }, 300);

                break;
            case R.id.postBtn:
                //发布
                validateAndSave(true);
                break;
            case R.id.demoBtn:
                // The preview is shown only when validateAndSave returns true. The 200 ms delay
                // lets the draft write finish before the preview runnable runs.
                if (!validateAndSave(false)) return;
                new Handler().postDelayed(new TaskPublishPreviewRunnable(this), 200);
                break;
            case R.id.taskSubmitLimit:
                //提交时间
                showSubmitLimitDialog();
                break;
            case R.id.taskAuditLimit:
                //审核时间
                showAuditLimitDialog();
                break;

            case R.id.openVip:
                //开通VIP
                Router.newIntent(activity).to(VipActivity.class).launch();
                break;
        }
    }

    /**
     * Expects taskInfo2 to have just been filled by validateAndSave, since every field of the
     * request is copied from it. The steps list is sent as it is held in memory.
     */
    private void submitTask() {
        boolean isHasImg = false;
        // Every step is scanned, and at least one must be of type "collectPic". For example, a
        // list holding only "setUrl" and "copyData" steps is refused with a toast and nothing is
        // posted.
        for (TaskPostBean.StepsBean stepsBean : steps) {
            if ("collectPic".equals(stepsBean.getSType())) {
                isHasImg = true;
            }
        }
        if (isHasImg == false) {
            showToast("必须要收集一张验证图!");
            return;
        }
        //发布任务
        Gson gson = new Gson();

        // TaskID is set only in edit mode, so new tasks and republished tasks go out without an
        // id.
        TaskPostBean taskPostBean = new TaskPostBean();
        taskPostBean.setTypeID(taskInfo2.getTypeID());
        if (isEditMode) {
            taskPostBean.setTaskID(taskId7);
        }
        taskPostBean.setTitle(taskInfo2.getTitle());
        taskPostBean.setPName(taskInfo2.getPName());
        taskPostBean.setDesc(taskInfo2.getDesc());
        taskPostBean.setIsRepeat(taskInfo2.getIsRepeat());
        taskPostBean.setSubLimit(taskInfo2.getSubmitHour());
        taskPostBean.setAuditLimit(taskInfo2.getCheckHour());
        taskPostBean.setCredit(taskInfo2.getCredit());
        taskPostBean.setReward(taskInfo2.getReward());
        taskPostBean.setNums(taskInfo2.getNums());
        taskPostBean.setSteps(steps);

        //JSON数据字符串
        final String json = gson.toJson(taskPostBean);

        // Edit mode posts to Task/SubscribeAgain and every other case posts to Task/Subscribe. The
        // response string is handled by TaskPublishSubscriber, which also receives the Gson
        // instance.
        HttpManager.post(isEditMode ? "Task/SubscribeAgain" : "Task/Subscribe")
                .upJson(json)
                .execute(String.class)
                .subscribe(new TaskPublishSubscriber(this, activity, gson));
    }

    /**
     * 获取任务项目下的类型
     */
    private void loadTaskTypes() {
        // Requests the type list with parameter t=2. The parsed TaskTypeBean goes to
        // TaskPublishTypeSubscriber.
        HttpManager.get("Task/Types")
                .params("t", "2")
                .execute(TaskTypeBean.class)
                .subscribe(new TaskPublishTypeSubscriber(this, activity));
    }

    /**
     * initRecyclerViews must run before the draft restore below, because that restore calls
     * stepAdapter.setNewData, and stepAdapter is only created there.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发布任务");
        setTitleRightTextWithColor("发布规则", R.color.common_text_color, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(activity).putString("title", "发布规则").putString("url", "http://app.example/app/fabuguize.html").to(WebViewActivity.class).launch();
            }
        });
        taskId7 = getIntent().getIntExtra("id", -1);
        status = getIntent().getIntExtra("status", 0);
        isAgain = getIntent().getIntExtra("isAgain", 0) == 1 ? true : false;
        initRecyclerViews();
        loadTaskTypes();
        //修改或者重新发布传入任务id
        if (taskId7 > 0) {
            //修改不可编辑必填
            isEditMode = true;
            // In edit mode the type grid is hidden, so the task type cannot be changed.
            llClassify.setVisibility(View.GONE);
            rvClassify.setVisibility(View.GONE);
            //刷新数据
            new Handler().postDelayed(new TaskPublishRefreshRunnable(this), 100);
        } else {
            //如果是新建任务，加载缓存
            String bean = PreferenceHelper.getInstance(activity).getString("bean", "");
            // A non-empty draft is parsed with fastjson. fillForm is then called while fromCache
            // is true, so no fields are disabled and originalTask is not read.
            if (!TextUtils.isEmpty(bean)) {
                fromCache = true;
                //解析数据
                TaskViewBean taskBean = JSON.parseObject(bean, TaskViewBean.class);
                if (taskBean != null) {
                    taskInfo2 = taskBean.getInfo();
                    fillForm(taskInfo2.getPName(), taskInfo2.getTitle(), taskInfo2.getDesc(),
                            taskInfo2.getSubmitHour(), taskInfo2.getCheckHour(), taskInfo2.getReward(),
                            taskInfo2.getNums(), taskInfo2.getCredit(), taskInfo2.getIsRepeat());
                    // The draft holds TaskViewBean step objects. A JSON round trip converts them
                    // into the TaskPostBean step type that the adapter and submitTask use. The
                    // result replaces the steps field.
                    steps = JSON.parseArray(JSON.toJSONString(taskBean.getSteps()), TaskPostBean.StepsBean.class);
                    stepAdapter.setNewData(steps);
                }
            }
        }
        // Runs after the edit-mode decision above and clears it for republishing.
        if (isAgain) {
            isEditMode = false;
            postBtn.setText("确认发布");
        }

        // Length watchers with limits of 8 and 20 are attached to the project name and the title.
        taskClass.addTextChangedListener(new LengthLimitWatcher(8, taskClass));
        taskTitle.addTextChangedListener(new LengthLimitWatcher(20, taskTitle));

    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();

        // Loads the existing task's details and steps by id. The result is handled by
        // TaskPublishDetailSubscriber.
        HttpManager.get("Task/DetailSteps")
                .params("taskid", taskId7 + "")
                .execute(TaskPostBean.class)
                .subscribe(new TaskPublishDetailSubscriber(this, activity));
    }


    /**
     * steps is the list that the step adapter displays. saveStep edits it, validateAndSave copies
     * it into the draft, and submitTask sends it.
     */
    TaskStepAdapter stepAdapter;
    List<TaskPostBean.StepsBean> steps;

    /**
     * The type grid uses four columns. Nested scrolling is turned off on both lists so that they
     * scroll with the outer ScrollView instead of on their own.
     */
    private void initRecyclerViews() {
        taskTypes = new ArrayList<>();
        typeAdapter = new TaskTypeAdapter(taskTypes);
        rvClassify.gridLayoutManager(activity, 4);
        rvClassify.setAdapter(typeAdapter);
        rvClassify.setNestedScrollingEnabled(false);

        GridDivider divider = new GridDivider(activity, -1, 5);
        rvClassify.addItemDecoration(divider);

        //任务步骤
        steps = new ArrayList<>();
        rvStepList.verticalLayoutManager(activity);
        stepAdapter = new TaskStepAdapter(steps);
        rvStepList.setAdapter(stepAdapter);
        rvStepList.setFocusableInTouchMode(false);
        rvStepList.setNestedScrollingEnabled(false);
    }

    /**
     * The fee hint truncates the percentage: a serviceFee of 0.5 gives (int) 50.0, shown as "50%".
     * The steps are cleared in place and the adapter is notified, so the adapter keeps working on
     * the same list instance.
     */
    final void resetForm() {
        String fee = (int) (100 * serviceFee) + "%";
        moneyTotal.setHint("服务费" + fee);
        taskReward.setHint("最低" + minReward + "元/人");
        taskNum.setHint("最少" + minNum + "人");
        service.setText("0元");
        taskTitle.setText("");
        taskClass.setText("");
        taskText.setText("");
        taskSubmitLimit.setText("");
        taskAuditLimit.setText("");
        taskReward.setText("");
        taskNum.setText("");
        taskDeposit.setText("");
        moneyTotal.setText("");
        showPrice.setText("0元");
        //任务清空
        steps.clear();
        stepAdapter.notifyDataSetChanged();
    }

    /**
     * submitHour and checkHour hold hours as floats. fillForm shows values under 24 in hours and
     * larger ones in days: 12 appears as "12.0小时" and 48 as "2.0天".
     */
    AlertDialog auditDialog;
    float submitHour;
    float checkHour;

    /**
     * The dialog is built once and reused on later calls. Its builder sets it non-cancelable, but
     * the next lines override that, so back presses and outside touches close it. The selection is
     * handled by TaskPeriodListener.
     */
    private void showAuditLimitDialog() {
        if (auditDialog == null) {
            View auditTime = View.inflate(this, R.layout.dialog_select_number2, null);
            auditDialog = new AlertDialog.Builder(this).setView(auditTime).setCancelable(false).create();

            RadioGroup group = auditTime.findViewById(R.id.numberGroup);
            TextView btnCancel = auditTime.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new DismissDialogListener(this));
            auditDialog.setCancelable(true);
            auditDialog.setCanceledOnTouchOutside(true);
            group.setOnCheckedChangeListener(new TaskPeriodListener(this));
        }
        auditDialog.show();
        WindowUtils.dialogFullWidth(this, auditDialog);
    }

    AlertDialog submitDialog;

    /**
     * Built and reused the same way as the audit dialog. Cancel and selection go to their own
     * listener classes.
     */
    private void showSubmitLimitDialog() {
        if (submitDialog == null) {
            View submitDialogView = View.inflate(this, R.layout.dialog_select_number, null);
            submitDialog = new AlertDialog.Builder(this).setView(submitDialogView).setCancelable(false).create();

            RadioGroup group = submitDialogView.findViewById(R.id.numberGroup);
            TextView btnCancel = submitDialogView.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new TaskPublishSubmitLimitCancelListener(this));
            submitDialog.setCancelable(true);
            submitDialog.setCanceledOnTouchOutside(true);
            group.setOnCheckedChangeListener(new TaskPublishRadioListener(this));
        }
        submitDialog.show();
        WindowUtils.dialogFullWidth(this, submitDialog);
    }

    /**
     * A new bottom sheet is built on each call. The camera and gallery listeners get the dialog so
     * that they can close it. Their results come back through onActivityResult.
     */
    final void showUploadTypeDialog() {
        final BottomDialog dialog = new BottomDialog(activity);
        dialog.setContentView(R.layout.dialog_upload_type);
        dialog.setOnclickListener(R.id.cancel, new TaskPublishDialogCloseListener(this, dialog));
        dialog.getView(R.id.camera).setOnClickListener(new TaskPublishPhotoClickListener(this, dialog));
        dialog.getView(R.id.photo).setOnClickListener(new TaskPublishGalleryClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_publish;
    }

    /**
     * These listeners are attached only after the base class finishes initialising, so that the
     * bound views and adapters exist. The reward field takes a decimal input filter, and reward,
     * headcount and deposit each get their own watcher.
     */
    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        //禁止输入表情
        ClipboardUtils.setEditTextInhibitInputSpeChat(taskClass);
        ClipboardUtils.setEditTextInhibitInputSpeChat(taskTitle);

        radioGroup.setOnCheckedChangeListener(new TaskAuditRadioListener(this));

        stepAdapter.setOnItemChildClickListener(new TaskPublishChildClickListener(this));
        typeAdapter.setOnItemClickListener(new TaskPublishTypeItemClickListener(this));
        taskReward.setFilters(new InputFilter[]{new DecimalInputFilter()});
        taskReward.addTextChangedListener(new TaskPublishRewardWatcher(this));

        taskNum.addTextChangedListener(new TaskPublishNumWatcher(this));
        taskDeposit.addTextChangedListener(new TaskPublishDepositWatcher(this));
    }

    /**
     * Errors are collected rather than stopping at the first one, so every empty field is marked
     * and focus goes to the last marked field. Four checks return false at once instead: an empty
     * headcount, the rules box left unchecked, a reward below the original when editing, and a
     * balance too low.
     */
    private boolean validateAndSave(boolean isSubmit) {
        taskClass.setError(null);
        taskTitle.setError(null);
        taskText.setError(null);
        taskDeposit.setError(null);
        taskReward.setError(null);
        taskNum.setError(null);

        View focusView = null;
        boolean cancel = false;
        try {

            if (TextUtils.isEmpty(taskClass.getText().toString())) {
                taskClass.setError("项目名称不能为空");
                focusView = taskClass;
                cancel = true;
            }
            if (TextUtils.isEmpty(taskTitle.getText().toString())) {
                taskTitle.setError("悬赏标题不能为空");
                focusView = taskTitle;
                cancel = true;
            }
            if (TextUtils.isEmpty(taskText.getText().toString())) {
                taskText.setError("任务描述不能为空");
                focusView = taskText;
                cancel = true;
            }
            if (TextUtils.isEmpty(taskSubmitLimit.getText().toString())) {
                taskSubmitLimit.setError("接单限时不能为空");
                focusView = taskSubmitLimit;
                cancel = true;
            }
            if (TextUtils.isEmpty(taskAuditLimit.getText().toString())) {
                taskAuditLimit.setError("审核时间不能为空");
                focusView = taskAuditLimit;
                cancel = true;
            }
            if (TextUtils.isEmpty(taskReward.getText().toString())) {
                taskReward.setError("悬赏单价不能为空");
                focusView = taskReward;
                cancel = true;
            } else {
                String reward = taskReward.getText().toString();
                // Minimum reward applies only to new tasks. For example, "0.5" against a minReward
                // of 1.0 marks the field "悬赏单价最少1.0元".
                if (!isEditMode && Double.parseDouble(reward) < minReward) {
                    taskReward.setError("悬赏单价最少" + minReward + "元");
                    focusView = taskReward;
                    cancel = true;
                }
            }
            String taskDepositStr = taskDeposit.getText().toString();
            // The deposit is required only while the deposit section is visible.
            if (depositLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(taskDepositStr)) {
                taskDeposit.setError("担保任务保证金不能为空");
                focusView = taskDeposit;
                cancel = true;
            }
            // An empty headcount returns straight away without requesting focus, so any errors
            // marked above stay on screen without a field being focused.
            if (TextUtils.isEmpty(taskNum.getText().toString())) {
                taskNum.setError("悬赏名额不能为空");
                focusView = taskNum;
                return false;
            } else if (!isEditMode && Integer.parseInt(taskNum.getText().toString()) < minNum) {
                taskNum.setError("悬赏名额最少" + minNum + "人");
                focusView = taskNum;
                cancel = true;
            }

            if (!tvRule.isChecked()) {
                showToast("请勾选阅读发布规则");
                return false;
            }

            // When editing, the reward may not drop below the original task's reward. For example,
            // 2.0 against an original of 3.0 is refused with a toast.
            if (isEditMode && Double.parseDouble(taskReward.getText().toString()) < originalTask.getReward()) {
                showToast("悬赏单价不能低于" + originalTask.getReward() + "元");
                return false;
            }
            //判断是否要充值
            if (!isEditMode) {
                // The balance check runs only for new or republished tasks, and only when a
                // "money" value is cached. It compares that value with the totalPrice from the
                // last updateTotal call. A balance of "50" against a total of 60.0 opens the
                // top-up dialog and stops the save.
                String money = PreferenceHelper.getInstance(activity).getString("money", "");
                if (!TextUtils.isEmpty(money) && Double.parseDouble(money) < totalPrice) {
                    //需要充值
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.show("温馨提醒", "余额不足，请及时充值！");
                    confirmDialog.positiveButton.setText("充值");
                    confirmDialog.setListener(new TaskPublishConfirmListener(this));
                    return false;
                }
            }
            if (cancel) {
                // focus the last form field with an error
                focusView.requestFocus();
                return false;
            }
            // 保存到Bean，再存入preference
            TaskViewBean taskBean = new TaskViewBean();
            if (taskInfo2 == null) {
                taskInfo2 = new TaskViewBean.InfoBean();
            }
            if (selectedType != null) {
                taskInfo2.setTypeID(selectedType.getTTypeID());
                taskInfo2.setTypeName(selectedType.getTypeName());
            }
            taskInfo2.setStatus(1);
            taskInfo2.setUID(getUID());
            taskInfo2.setPName(taskClass.getText().toString());
            taskInfo2.setTitle(taskTitle.getText().toString());
            taskInfo2.setDesc(taskText.getText().toString());
            taskInfo2.setSubmitHour(submitHour);
            taskInfo2.setCheckHour(checkHour);
            taskInfo2.setIsRepeat(repeatType);
            taskInfo2.setServiceFee(serviceFee);
            if (!TextUtils.isEmpty(taskDeposit.getText().toString())) {
                double credit = Double.parseDouble(taskDeposit.getText().toString());
                taskInfo2.setCredit(credit);
            }
            taskInfo2.setReward(Double.parseDouble(taskReward.getText().toString()));
            taskInfo2.setNums(Integer.parseInt(taskNum.getText().toString()));

            taskBean.setInfo(taskInfo2);
            // Steps are converted back to the draft's step type through a JSON round trip before
            // the whole draft is stored.
            taskBean.setSteps(JSON.parseArray(JSON.toJSONString(steps), TaskViewBean.StepsBean.class));

            //json存起来
            String ss = JSON.toJSONString(taskBean);
            // The draft is written before submitTask is called. Within this class, only the clear
            // button empties it.
            PreferenceHelper.getInstance(activity).putString("bean", ss);
            if (isSubmit) {
                //发布任务
                submitTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //解析数据
    TaskViewBean.InfoBean taskInfo2;

    /**
     * When the data came from the server rather than the cache, the reward, headcount and deposit
     * fields are locked. The name and title are locked too unless originalTask's status is 1. The
     * deposit is passed to updateTotal as a string, so a credit of 2.0 becomes "2.0".
     */
    final void fillForm(String classz, String title, String content, float submitHour, float auditHour, double reward, int needNum, double money, int repeat) {
        this.submitHour = submitHour;
        this.checkHour = auditHour;
        taskClass.setText(classz);
        taskTitle.setText(title);
        //重新做或修改不可编辑必填信息
        if (!fromCache) {
            if (originalTask.getStatus() != 1) {
                taskClass.setEnabled(false);
                taskTitle.setEnabled(false);
            }
            taskDeposit.setEnabled(false);
            taskReward.setEnabled(false);
            taskNum.setEnabled(false);
        }

        taskText.setText(content);
        if (submitHour < 24) {
            taskSubmitLimit.setText(submitHour + "小时");
        } else {
            taskSubmitLimit.setText((submitHour / 24) + "天");
        }
        if (auditHour < 24) {
            taskAuditLimit.setText(auditHour + "小时");
        } else {
            taskAuditLimit.setText((auditHour / 24) + "天");
        }

        taskReward.setText(reward + "");
        taskNum.setText(needNum + "");
        updateTotal(reward, needNum, money + "");
        // Repeat values other than 1, 2 or 3 leave the radio group unchanged.
        switch (repeat) {
            case 1:
                rbOne.setChecked(true);
                break;
            case 2:
                rbMore.setChecked(true);
                break;
            case 3:
                rbDay.setChecked(true);
                break;
        }
    }

    /**
     * The total is reward times headcount plus deposit times headcount, computed with BigDecimal
     * built from strings to avoid binary rounding. For example, reward 1.5, headcount 10 and
     * deposit "2" give 15.0 + 20 = 35.0, shown as "共计35.0元". An empty deposit counts as 0, and a
     * non-numeric one makes the BigDecimal constructor throw NumberFormatException.
     */
    void updateTotal(double reward, int someone, String gold) {

        BigDecimal dgold = new BigDecimal(TextUtils.isEmpty(gold) ? "0" : gold);
        BigDecimal bd_goldperson = dgold.multiply(BigDecimal.valueOf(someone));

        BigDecimal dperson = new BigDecimal(reward + "");
        BigDecimal dfnum = BigDecimal.valueOf(someone);
        //总计
        BigDecimal dmoneyper = dperson.multiply(dfnum);
        double moneyper = dmoneyper.add(bd_goldperson).doubleValue();
        totalPrice = moneyper;
        moneyTotal.setText("共计" + moneyper + "元");

        //服务费=单价*服务费率
        BigDecimal bd_service = new BigDecimal(reward + "").multiply(BigDecimal.valueOf(serviceFee));
        service.setText(bd_service.doubleValue() + "元");
        // 用户实际到帐
        BigDecimal bd_showPirce = new BigDecimal(reward + "").subtract(new BigDecimal(reward + "").multiply(BigDecimal.valueOf(serviceFee)));
        double fshow_pirce = bd_showPirce.doubleValue();
        showPrice.setText(fshow_pirce + "元");
    }

    /**
     * The last total computed by updateTotal. The balance check in validateAndSave reads it, and
     * it stays 0 until updateTotal first runs.
     */
    private double totalPrice;

    //选择项目类型后
    void applyTaskType(TaskTypeBean.TaskTypesBean taskType) {
        //记录最后选中的项目
        selectedType = taskType;
        // Applying a type records it as selected and copies its minimum reward and headcount,
        // which new tasks are then checked against.
        minReward = taskType.getMinMoney();
        minNum = taskType.getMinNums();

        //记录手续费
        if (PreferenceHelper.getInstance(activity).getVIP() > 0) {
            serviceFee = taskType.getVipService();
        } else {
            serviceFee = taskType.getServiceFee();
        }

        String feeHint = (int) (serviceFee * 100) + "%";
        openVip.setText("开通VIP，服务费降至" + feeHint + "，点击马上开通！");
        moneyTotal.setHint("服务费" + feeHint);
        taskReward.setHint("最低" + minReward + "元/人");
        taskNum.setHint("最少" + minNum + "人");
    }

    //添加任务步骤Dialog
    AlertDialog stepDialog;

    /**
     * The dialog and its view references are created once and cached in fields. The image and
     * confirm listeners are rebound on every call so that they capture the current isEdit and pos.
     * In add mode stepType must already be set, because a switch on a null String throws
     * NullPointerException. In edit mode it is taken from the step at pos.
     */
    void showStepDialog(boolean isEdit, final int pos) {
        if (stepDialog == null) {
            View view = View.inflate(this, R.layout.dialog_task_step_add, null);
            stepDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();

            stepNameView = (TextView) view.findViewById(R.id.stepName);
            titleTips = (TextView) view.findViewById(R.id.titleTips);
            stepTitleEdit = (EditText) view.findViewById(R.id.setTitle);
            urlLayout = (LinearLayout) view.findViewById(R.id.stepUrl);
            urlTips = (TextView) view.findViewById(R.id.urlTips);
            urlEdit = (EditText) view.findViewById(R.id.setUrl);
            picLayout = (LinearLayout) view.findViewById(R.id.stepPic);
            picTips = (TextView) view.findViewById(R.id.picTips);
            takePhotoButton = (TextView) view.findViewById(R.id.takePhoto);
            selectImageButton = (TextView) view.findViewById(R.id.selectImage);
            showPic = (ImageView) view.findViewById(R.id.showPic);
            positiveButton = (TextView) view.findViewById(R.id.positiveButton);
            TextView schedule = (TextView) view.findViewById(R.id.schedule);
            View close = view.findViewById(R.id.close);
            close.setOnClickListener(new TaskPublishStepCloseListener(this));
            View negative = view.findViewById(R.id.negativeButton);
            negative.setOnClickListener(new TaskPublishDismissClickListener(this));
            stepTitleEdit.addTextChangedListener(new TaskPublishStepTitleWatcher(this, schedule));

        }
        showPic.setOnClickListener(new TaskPublishSubmitClickListener(this));
        positiveButton.setOnClickListener(new TaskPublishDelayClickListener(this, isEdit, pos));
        if (isEdit) {
            if (steps != null && steps.size() > 0) {
                stepType = steps.get(pos).getSType();
            }
            positiveButton.setText("修 改");
        } else {
            positiveButton.setText("添 加");
            stepTitleEdit.setText("");
            urlEdit.setText("");
            imageUrl = "";
            imagePath = "";
            showStepImage(false, null);
        }
        // Each type sets its labels and hints. The data row is shown for "setUrl" and "copyData",
        // the picture row for "setPic", "collectPic" and "setCode", and neither for "collectInfo".
        // An unknown type leaves the layout as it was last set.
        switch (stepType) {
            case "setPic":
                stepNameView.setText("图文说明");
                titleTips.setText("步骤说明");
                stepTitleEdit.setHint("适用于需要图片说明，引导悬赏人的操作。输入内容,详细说明需要注意哪些事项等!");
                picTips.setText("图片说明");
                picLayout.setVisibility(View.VISIBLE);
                urlLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                        // When editing a picture step, an uploaded URL is preferred. Without one,
                        // the local path is parsed as a Uri and decoded directly.
                        if (!TextUtils.isEmpty(steps.get(pos).getImgUrl())) {
                            showStepImage(true, steps.get(pos).getImgUrl());
                        } else {
                            showImageFromUri(Uri.parse(steps.get(pos).getImgPath()));
                        }
                    }
                }
                break;
            case "collectInfo":
                stepNameView.setText("收集信息");
                stepTitleEdit.setHint("适用于收集手机号、用户名、姓名、ID等。输入内容，详细说明你需要收集什么！");
                titleTips.setText("收集信息");
                picLayout.setVisibility(View.GONE);
                urlLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                    }
                }
                break;
            case "setUrl":
                stepNameView.setText("输入网址");
                titleTips.setText("步骤说明");
                stepTitleEdit.setHint("适用于需要点击链接，访问网页的操作。输入内容，提示打开网址相关操作注意事项！");
                urlTips.setText("填写网址");
                urlEdit.setHint("网址以  http://开头");
                urlLayout.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                        urlEdit.setText(steps.get(pos).getSData());
                    }
                }
                break;
            case "copyData":
                stepNameView.setText("复制数据");
                titleTips.setText("步骤说明");
                stepTitleEdit.setHint("需要复制数据，如填写邀请码。输入内容,提示会员复制数据,方便填写!");
                urlTips.setText("填写数据");
                urlEdit.setHint("如邀请码，钱包地址之类");
                urlLayout.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                        urlEdit.setText(steps.get(pos).getSData());
                    }
                }
                break;
            case "collectPic":
                stepNameView.setText("收集截图");
                titleTips.setText("步骤说明");
                stepTitleEdit.setHint("适用于收集截图结果。输入内容,详细说明需要截取哪个\u7540面,符合什么要求等。并且上传图片演示!");
                picTips.setText("图片实例");
                picLayout.setVisibility(View.VISIBLE);
                urlLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                        if (!TextUtils.isEmpty(steps.get(pos).getImgUrl())) {
                            showStepImage(true, steps.get(pos).getImgUrl());
                        } else {
                            showImageFromUri(Uri.parse(steps.get(pos).getImgPath()));
                        }
                    }
                }
                break;
            case "setCode"://扫描二维码
                stepNameView.setText("传二维码");
                titleTips.setText("步骤说明");
                stepTitleEdit.setHint("适用于需要扫描二维码的操作。输入内容,详细说明需要用什么设备,如问扫描等。并且上传二维码!");
                picTips.setText("二维码图");
                picLayout.setVisibility(View.VISIBLE);
                urlLayout.setVisibility(View.GONE);
                if (isEdit) {
                    if (steps != null && steps.size() > 0) {
                        stepTitleEdit.setText(steps.get(pos).getTitle());
                        if (!TextUtils.isEmpty(steps.get(pos).getImgUrl())) {
                            showStepImage(true, steps.get(pos).getImgUrl());
                        } else {
                            showImageFromUri(Uri.parse(steps.get(pos).getImgPath()));
                        }
                    }
                }
                break;
        }
        stepDialog.show();
    }

    String tempText;

    /**
     * The image is compressed to AppConfig.maxSize and previewed at once, and the compressed file
     * is uploaded. The upload result is handled by TaskPublishUploadCallback. An empty path does
     * nothing.
     */
    private void uploadImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = ImageCompressor.compressBitmap(path, AppConfig.maxSize);
            showPic.setVisibility(View.VISIBLE);
            showPic.setImageBitmap(ImageCompressor.getFileToBitmap(activity, file));
            // 上传
            UploadHelper helper = new UploadHelper();
            helper.setOnUploadListener(new TaskPublishUploadCallback(this));
            helper.uploadTaskImage(activity, file.getPath());
        }
    }

    /**
     * imageUrl and imagePath hold the current step's picture. They are cleared when an add dialog
     * opens, and saveStep copies them into the step and resets them after a successful save.
     */
    String imageUrl;
    String imagePath;
    private TextView positiveButton;
    private TextView stepNameView;
    private TextView titleTips;
    EditText stepTitleEdit;
    private LinearLayout urlLayout;
    private TextView urlTips;
    private EditText urlEdit;
    private LinearLayout picLayout;
    private TextView picTips;
    private TextView takePhotoButton;
    private TextView selectImageButton;
    private ImageView showPic;
    String stepType;


    /**
     * Loads a remote image with Glide, or shows the placeholder drawable when showImage is false.
     */
    private void showStepImage(boolean showImage, String imageUrl) {
        if (showImage) {
            ImageLoader2.glide(activity, imageUrl, showPic);
        } else {
            showPic.setImageResource(R.drawable.task_msg_image);
        }
    }

    /**
     * Decodes the Uri through the content resolver. A null bitmap triggers a toast but is still
     * set on the view, which leaves it empty. A missing file is only logged.
     */
    private void showImageFromUri(Uri uri) {
        try {
            InputStream is = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                showToast("图像没有存储到sd卡根目录");
            }
            showPic.setScaleType(ImageView.ScaleType.CENTER);
            showPic.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result relies on imagePath already holding the capture file's path. Any other
        // request code or result code is ignored.
        if (requestCode == 1352 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(imagePath)) {
                uploadImage(imagePath);
            }
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            //相册
            String imagePath = new CameraHelper(activity).getPath(data);
            uploadImage(imagePath);
        }
    }

    void saveStep(String stepType, boolean isEdit, int pos) {
        boolean isUrlError = false;
        stepTitleEdit.setError(null);

        if (!stepType.equals("setUrl")) {
            if (stepType.equals("copyData")) {
                urlEdit.setError(null);
                if (TextUtils.isEmpty(urlEdit.getText().toString())) {
                    urlEdit.setError("复制数据不能为空");
                    isUrlError = true;
                }
            } else if (!stepType.equals("collectInfo")) {
                String url = isEdit ? steps.get(pos).getImgUrl() : imageUrl;


                if (TextUtils.isEmpty(url)) {
                    showToast("图片不能为空");
                    return;
                }
            }
        } else {
            urlEdit.setError(null);
            String url = urlEdit.getText().toString();
            if (TextUtils.isEmpty(url)) {
                urlEdit.setError("网址不能为空");
                return;
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                urlEdit.setError("网址以http://或者https://开头");
                return;
            }
        }

        boolean isTitleError = false;
        if (TextUtils.isEmpty(stepTitleEdit.getText().toString())) {
            if (stepType.equals("collectInfo")) {
                stepTitleEdit.setError("收集信息不能为空");
            } else {
                stepTitleEdit.setError("步骤说明不能为空");
            }
            isTitleError = true;
        }
        if (isUrlError)
            urlEdit.requestFocus();
        else if (isTitleError)
            urlEdit.requestFocus();

        else {
            // Editing changes the stored step in place and refreshes only that row. For picture
            // steps the local path is always replaced, but the URL is replaced only when a new
            // upload produced one, so an earlier upload survives when no new image was chosen.
            if (isEdit) {
                TaskPostBean.StepsBean temp = steps.get(pos);
                temp.setTitle(stepTitleEdit.getText().toString());
                if (stepType.equals("setUrl")) {
                    temp.setSData(urlEdit.getText().toString());
                } else if (stepType.equals("copyData")) {
                    temp.setSData(urlEdit.getText().toString());
                } else if (!stepType.equals("collectInfo")) {
                    temp.setImgPath(imagePath);
                    //第一次添加图片时，url为空
                    if (!TextUtils.isEmpty(imageUrl)) {
                        temp.setImgUrl(imageUrl);
                    }
                }
                stepAdapter.notifyItemChanged(pos);
                stepDialog.dismiss();
            } else {
                TaskPostBean.StepsBean stepsBean = new TaskPostBean.StepsBean();
                // The numeric type is 0 for "setUrl", 1 for the three picture types, and 2 for
                // "copyData" and "collectInfo".
                if ("setUrl".equals(stepType)) {
                    stepsBean.setType(0);
                } else if ("setCode".equals(stepType) || "collectPic".equals(stepType) || "setPic".equals(stepType)) {
                    stepsBean.setType(1);
                } else {
                    stepsBean.setType(2);
                }
                stepsBean.setSType(stepType);
                stepsBean.setTitle(stepTitleEdit.getText().toString());
                if (stepType.equals("setUrl")) {
                    stepsBean.setSData(urlEdit.getText().toString());
                } else if (stepType.equals("copyData")) {
                    stepsBean.setSData(urlEdit.getText().toString());
                } else if (!stepType.equals("collectInfo")) {
                    stepsBean.setImgPath(imagePath);
                    stepsBean.setImgUrl(imageUrl);
                }
                //保存
                stepAdapter.updateAdapter(stepsBean);
                stepDialog.dismiss();
            }
        }
        // The picture fields are reset only after a save that passed every check. Failed saves
        // keep them, so a retry does not lose the uploaded image.
        if (isUrlError == false && isTitleError == false) {
            imageUrl = "";
            imagePath = "";
        }
    }

}

package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.net.HttpManager;

import java.util.ArrayList;

/**
 * Task form of the two-screen post flow: class, title, description, limits, reward, count and
 * deposit. "Next" hands the filled TaskPostBean to TaskPostStepActivity, which adds the steps and
 * posts. Extras: "taskType" (the chosen TaskTypesBean) for a new task, or "id" for an existing one,
 * with "mode" (1 locks class and title, 2 reopens the reward) and "isAgain" 1 to republish it.
 */
public class TaskPostBaseActivity extends BaseActivity {
    EditText taskClass;
    EditText taskTitle;
    EditText taskText;
    EditText taskReward;
    EditText taskNum;
    EditText taskDeposit;
    RadioButton repeatYes;
    RadioButton repeatNo;
    TextView moneyTotal;
    TextView taskAuditLimit;
    TextView taskSubmitLimit;

    TaskPostBean postBean;
    TaskTypeBean.TaskTypesBean taskType;
    int mode;
    boolean editable;
    int repeatFlag = 0;
    ArrayList<TaskPostBean.StepsBean> steps = new ArrayList<>();
    /**
     * Written by the three watchers; each pair holds one figure: the total to pay and the fee
     * note shown after it.
     */
    double totalMoney;
    double totalAmount;
    String feeNote = "";
    String totalSuffix = "";
    String auditHours;
    String submitLimitHours;
    AlertDialog auditLimitDialog;
    AlertDialog submitLimitDialog;
    /**
     * The limit picker on screen; its cancel button closes it.
     */
    AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_post_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发布任务");
        taskId = getIntent().getIntExtra("id", 0);
        mode = getIntent().getIntExtra("mode", 0);
        editable = getIntent().getIntExtra("isAgain", 0) == 1;
        taskType = (TaskTypeBean.TaskTypesBean) getIntent().getSerializableExtra("taskType");
        if (taskType != null) {
            showServiceFee(taskType.getTypeName(), taskType.getServiceFee(), taskType.getVipService());
        }
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        if (taskId > 0) {
            HttpManager.get("Task/DetailSteps")
                    .params("taskid", taskId + "")
                    .execute(TaskPostBean.class)
                    .subscribe(new TaskPostDetailSubscriber(this, activity));
        }
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        taskReward.addTextChangedListener(new TaskPostRewardWatcher(this));
        taskNum.addTextChangedListener(new TaskPostNumWatcher(this));
        taskDeposit.addTextChangedListener(new TaskPostDepositWatcher(this));
        ((RadioGroup) findViewById(R.id.repeatGroup)).setOnCheckedChangeListener(new TaskRepeatListener(this));
    }

    /**
     * The VIP rate applies to VIP users. The note follows the total, e.g. "（下载注册服务费15%）".
     */
    final void showServiceFee(String pName, double fee, double vipFee) {
        double rate = PreferenceHelper.getInstance(activity).getVIP() > 0 ? vipFee : fee;
        feeNote = "（" + pName + "服务费" + (int) (rate * 100) + "%）";
        totalSuffix = feeNote;
        moneyTotal.setHint(feeNote);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taskAuditLimit:
                if (auditLimitDialog == null) {
                    auditLimitDialog = createLimitDialog(R.layout.dialog_select_number2);
                    ((RadioGroup) auditLimitDialog.findViewById(R.id.numberGroup))
                            .setOnCheckedChangeListener(new DurationCheckedChangeListener(this));
                }
                dialog = auditLimitDialog;
                dialog.show();
                break;
            case R.id.taskSubmitLimit:
                if (submitLimitDialog == null) {
                    submitLimitDialog = createLimitDialog(R.layout.dialog_select_number);
                    ((RadioGroup) submitLimitDialog.findViewById(R.id.numberGroup))
                            .setOnCheckedChangeListener(new TaskPostRadioListener(this));
                }
                dialog = submitLimitDialog;
                dialog.show();
                break;
            case R.id.nextStep:
                nextStep();
                break;
        }
    }

    private AlertDialog createLimitDialog(int layoutId) {
        View view = View.inflate(this, layoutId, null);
        view.findViewById(R.id.btnCancel).setOnClickListener(new TaskPostDismissClickListener(this));
        AlertDialog limitDialog = new AlertDialog.Builder(this).setView(view).create();
        // The views are looked up through the dialog, so its content is built now.
        limitDialog.create();
        return limitDialog;
    }

    private void nextStep() {
        if (TextUtils.isEmpty(taskClass.getText()) || TextUtils.isEmpty(taskTitle.getText())
                || TextUtils.isEmpty(taskText.getText())) {
            showToast("请填写项目名称、标题和任务描述");
            return;
        }
        if (TextUtils.isEmpty(submitLimitHours) || TextUtils.isEmpty(auditHours)) {
            showToast("请选择接单限时和审核时间");
            return;
        }
        if (TextUtils.isEmpty(taskReward.getText()) || TextUtils.isEmpty(taskNum.getText())) {
            showToast("请填写悬赏单价和名额");
            return;
        }
        TaskPostBean bean = new TaskPostBean();
        bean.setTypeID(taskType != null ? taskType.getTTypeID() : postBean.getTypeID());
        // A republish posts a new task; only an edit keeps the task id.
        if (postBean != null && !editable) {
            bean.setTaskID(postBean.getTaskID());
        }
        bean.setPName(taskClass.getText().toString());
        bean.setTitle(taskTitle.getText().toString());
        bean.setDesc(taskText.getText().toString());
        bean.setIsRepeat(repeatFlag);
        bean.setSubLimit(Float.parseFloat(submitLimitHours));
        bean.setAuditLimit(Float.parseFloat(auditHours));
        if (!TextUtils.isEmpty(taskDeposit.getText())) {
            bean.setCredit(Double.parseDouble(taskDeposit.getText().toString()));
        }
        bean.setReward(Double.parseDouble(taskReward.getText().toString()));
        bean.setNums(Integer.parseInt(taskNum.getText().toString()));
        bean.setSteps(steps);
        Intent intent = new Intent(activity, TaskPostStepActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }
}

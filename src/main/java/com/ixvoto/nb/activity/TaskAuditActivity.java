/*
 * initData reads the extras, builds taskList and the step adapter, then getDataFromServer asks
 * UserTask/AuditInfo for the current tuid and hands the response to TaskAuditSubscriber.
 * onViewClicked routes the four header controls: profile, chat, the approve confirmation whose
 * buttons go to TaskAuditDeleteListener and TaskAuditDismissListener, and the reject dialog. The
 * reject dialog leads to submit and then to taskAuditAction, which posts UserTask/Check and passes
 * the type to TaskAuditActionSubscriber. A screenshot picked for the reject dialog returns in
 * onActivityResult, where it is compressed and uploaded with TaskAuditCallback as listener.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskAuditStepAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskAuditBean;
import com.ixvoto.nb.bean.TaskAuditLogBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Audits one submission (TUID) of a worker (UID): shows the submitted steps, then approves it or
 * sends it back with a reason and an optional screenshot. Opened with a list and an index, it
 * moves on to the next submission after each audit.
 */
public class TaskAuditActivity extends BaseActivity {
    /**
     * Header and action views are assigned by TaskAuditActivity_ViewBinding, not in initData;
     * auditNo is a plain View because the binding stores it without a cast.
     */
    ImageView userAvatar;
    TextView taskTitle;
    TextView username;
    TextView actionTime;
    TextView auditYes;
    View auditNo;

    /**
     * Null until it is assigned; the message click sends an empty head while it is null.
     */
    TaskAuditBean auditBean;
    /**
     * The adapter's rows; steps is the same list under the name the image listener reads.
     */
    List<TaskAuditBean.StepsBean> stepList = new ArrayList<>();
    List steps = stepList;
    TaskAuditStepAdapter stepAdapter;
    /**
     * The submissions being worked through; on its own the screen keeps a list of just its one.
     */
    List<TaskAuditLogBean.TasksBean> taskList;
    /**
     * Position in taskList of the submission on screen; taken from the "index" extra, and 0 when
     * that extra is absent, as in single mode.
     */
    int currentIndex;
    /**
     * True when no "list" extra came in, which is the case for the three-argument startActivity.
     */
    boolean singleMode;
    /**
     * Sent as ReasonImg in every audit request, approvals included.
     */
    String uploadResult;
    /**
     * The reject dialog (reason and screenshot) and the approve confirmation.
     */
    BottomDialog dialog;
    BottomDialog confirmPopup;
    /**
     * tuid selects the submission to load and check; uid is the worker, used for the profile, chat
     * and CheckUID.
     */
    private int tuid;
    private int uid;

    /**
     * Without the list extra, initData falls into single mode.
     */
    public static void startActivity(Context context, int tuid, int uid) {
        Intent intent = new Intent(context, TaskAuditActivity.class);
        intent.putExtra("tuid", tuid);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra takes one, and its
     * items must be Parcelable; index should point into it.
     */
    public static void startActivity(Context context, int tuid, int uid, int index, List<TaskAuditLogBean.TasksBean> list) {
        Intent intent = new Intent(context, TaskAuditActivity.class);
        intent.putExtra("tuid", tuid);
        intent.putExtra("uid", uid);
        intent.putExtra("index", index);
        intent.putParcelableArrayListExtra("list", new ArrayList<>(list));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_audit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("审核任务");
        tuid = getIntent().getIntExtra("tuid", 0);
        uid = getIntent().getIntExtra("uid", 0);
        taskList = getIntent().getParcelableArrayListExtra("list");
        // A null list means the single-submission entry point; a one-item list is built from the
        // two ids, so taskList is never null after initData.
        singleMode = taskList == null;
        if (singleMode) {
            TaskAuditLogBean.TasksBean task = new TaskAuditLogBean.TasksBean();
            task.setTUID(tuid);
            task.setUID(uid);
            taskList = new ArrayList<>();
            taskList.add(task);
        }
        // Defaults to 0, which matches the one-item list of single mode.
        currentIndex = getIntent().getIntExtra("index", 0);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new NoScrollLayoutManager(this, activity));
        stepAdapter = new TaskAuditStepAdapter(stepList);
        // The child-click listener is set before the adapter is attached and before the first
        // load, so the rows respond as soon as data arrives.
        stepAdapter.setOnItemChildClickListener(new TaskAuditImageClickListener(this));
        recyclerView.setAdapter(stepAdapter);
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // The details are fetched by tuid alone; TaskAuditSubscriber gets this screen together
        // with its activity context.
        HttpManager.get("UserTask/AuditInfo")
                .params("tuid", tuid + "")
                .execute(TaskAuditBean.class)
                .subscribe(new TaskAuditSubscriber(this, activity));
    }

    /**
     * A single handler for the four controls bound by TaskAuditActivity_ViewBinding; any other id
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userAvatar:
                // The ids are passed as strings through Router's putString.
                Router.newIntent(activity).putString("id", "" + uid).to(TaskUserInfoActivity.class).launch();
                break;
            case R.id.message:
                Router.newIntent(activity)
                        .putString("uid", "" + uid)
                        .putString("head", auditBean == null ? "" : auditBean.getHeader())
                        .to(MsgInfoActivity.class)
                        .launch();
                break;
            case R.id.auditYes:
                // Built once and reused, so its listeners are attached a single time and later
                // taps only show it again.
                if (confirmPopup == null) {
                    confirmPopup = new BottomDialog(activity);
                    confirmPopup.setContentView(R.layout.dialog_common_confirm);
                    confirmPopup.setText(R.id.dialogTitle, "确认操作");
                    confirmPopup.setText(R.id.dialogContent, "确认审核通过?");
                    confirmPopup.setOnclickListener(R.id.positiveButton, new TaskAuditDeleteListener(this));
                    confirmPopup.setOnclickListener(R.id.negativeButton, new TaskAuditDismissListener(this));
                }
                confirmPopup.show();
                break;
            case R.id.auditNo:
                // Created once and kept, so a reason already typed is still in the field when the
                // dialog is closed and opened again; onActivityResult reopens this same instance.
                if (dialog == null) {
                    dialog = new BottomDialog(activity);
                    dialog.setContentView(R.layout.dialog_task_manage);
                    dialog.setText(R.id.dialogTitle, "审核不通过");
                    dialog.setText(R.id.auditTips, "上传截图说明（选填）");
                    // Tapping the tip goes to ImagePickClickListener; the picked image comes back
                    // through onActivityResult.
                    dialog.setOnclickListener(R.id.auditTips, new ImagePickClickListener(this, dialog));
                    dialog.setOnclickListener(R.id.positiveButton, new AuditSubmitClickListener(this));
                    dialog.setOnclickListener(R.id.negativeButton, new AuditCancelClickListener(this));
                    dialog.setOnclickListener(R.id.close, new AuditDismissClickListener(this));
                }
                dialog.show();
                break;
        }
    }

    /**
     * Sends the reject dialog: the worker may resubmit (status 5).
     */
    final void submit() {
        // The text is trimmed, so a reason made only of spaces counts as empty: a toast appears
        // and the dialog stays open.
        String reason = ((EditText) dialog.getView(R.id.auditReason)).getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToast("请填写不通过的原因");
            return;
        }
        // The dialog is dismissed before the request is sent; the typed reason stays in the kept
        // instance.
        dialog.dismiss();
        taskAuditAction(2, reason);
    }

    /**
     * type 1 approves; type 2 rejects with text as the reason and the uploaded screenshot.
     */
    final void taskAuditAction(int type, String text) {
        // DeviceInfoJson starts the request body, and the audit fields are added to it.
        JSONObject json = new DeviceInfoJson(activity);
        try {
            json.put("TUID", tuid);
            // auditBean must be loaded by now, because the TaskID does not come from the extras.
            json.put("TaskID", auditBean.getTaskID());
            json.put("CheckUID", uid);
            json.put("Status", type);
            // org.json removes a key when put is given null, so a null reason or a missing upload
            // result leaves that key out of the body.
            json.put("Reason", text);
            json.put("ReasonImg", uploadResult);
        } catch (JSONException e) {
            // A failed put is only logged, and the request is still sent with the fields added so
            // far.
            e.printStackTrace();
        }
        // The type goes to TaskAuditActionSubscriber along with the string response, so the result
        // can be handled as an approval or a rejection.
        HttpManager.post("UserTask/Check")
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new TaskAuditActionSubscriber(this, activity, type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screenshot for the reject dialog, which ImagePickClickListener closed; it reopens
        // with the reason kept.
        if (requestCode == 4660 && resultCode == RESULT_OK) {
            String path = new CameraHelper(activity).getPath(data);
            if (!TextUtils.isEmpty(path)) {
                // The image is compressed into AppConfig.compressDir before upload, and the tip
                // shows the compressed file's name.
                File file = ImageCompressor.compressBitmap(path, AppConfig.compressDir);
                UploadHelper helper = new UploadHelper();
                helper.setOnUploadListener(new TaskAuditCallback(this));
                helper.uploadTaskImage(activity, file.getPath());
                dialog.setText(R.id.auditTips, "已选择截图：" + file.getName());
            }
            // The dialog reopens on any OK result, even if no path was found; a cancelled pick
            // leaves it closed.
            dialog.show();
        }
    }
}

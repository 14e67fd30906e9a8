/*
 * Runs the forward and red-ad task form. initData uses the intent extras to choose between a new
 * task, a republish or an edit. It then loads the existing task's detail so
 * TaskSharePublishDetailSubscriber can fill the form and lock some fields. Tapping the cover asks
 * for storage permission and passes on to TaskSharePublishPermissionConsumer. A picked picture
 * comes back through onActivityResult, where it is compressed, previewed and uploaded. The post
 * button runs publish, which validates the fields, checks the cached balance for new tasks and
 * posts JSON to Ad/Publish.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.ReadDetailBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;
import com.ixvoto.nb.view.ConfirmDialog;

import java.io.File;

import org.json.JSONException;

/**
 * Publishes a forward (转发) or red-ad task, or edits one. Extras from the task manager: "taskid"
 * of the task to load, "isAgain" 1 to publish it again as a new task (with type, reward and count
 * open), otherwise it is edited with those three locked.
 */
public class TaskSharePublishActivity extends BaseActivity {
    RadioGroup shareTypeGroup;
    RadioButton transpondRbt;
    RadioButton redAdRbt;
    ImageView cover;
    EditText taskTitle;
    EditText taskDescribe;
    EditText addUrl;
    EditText taskReward;
    EditText taskNum;
    TextView moneyTotal;
    View hint;
    TextView tvCover;
    TextView tvDescribe;

    /**
     * Local kind of the loaded task (1 forward, 2 red ad); shareType follows the checked button.
     */
    int taskType = 1;
    int shareType = 1;
    /**
     * False only when editing; the detail subscriber reads it to lock the type, reward and count.
     */
    boolean canEdit = true;
    /**
     * True when editing an existing task. It sends that task's TaskID, skips the balance check
     * and, after success, only closes the screen.
     */
    boolean isEdit;
    /**
     * Cover of the loaded task, and of a newly uploaded picture, which wins.
     */
    String shareImgUrl;
    String imageUrl;
    /**
     * Empty or null for a brand new task, which then loads no detail and publishes with TaskID 0.
     */
    private String taskid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_share_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("发布转发任务");
        taskid = getIntent().getStringExtra("taskid");
        // E.g. taskid "42" with isAgain 1 republishes (isEdit false, TaskID 0), while taskid "42"
        // without isAgain edits that task. Without a taskid it is always a new task.
        isEdit = !TextUtils.isEmpty(taskid) && getIntent().getIntExtra("isAgain", 0) != 1;
        canEdit = !isEdit;
        shareTypeGroup.setOnCheckedChangeListener(new TranspondCheckListener(this));
        taskReward.addTextChangedListener(new RewardInputWatcher(this));
        taskNum.addTextChangedListener(new TaskNumTextWatcher(this));
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // Without a taskid nothing is fetched, so the form starts empty and shareType keeps its
        // initial 1.
        if (!TextUtils.isEmpty(taskid)) {
            HttpManager.get("Ad/Detail")
                    .params("taskid", taskid)
                    .execute(ReadDetailBean.class)
                    .subscribe(new TaskSharePublishDetailSubscriber(this, activity));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cover:
                getPermissionHelper().request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new TaskSharePublishPermissionConsumer(this, new CameraHelper(activity)));
                break;
            case R.id.postBtn:
                publish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4660 with RESULT_OK is handled here, and an empty path is ignored.
        if (requestCode == 4660 && resultCode == RESULT_OK) {
            String path = new CameraHelper(activity).getPath(data);
            if (!TextUtils.isEmpty(path)) {
                // The preview is set from the compressed file right away, before the upload
                // answers; the upload result goes to TaskSharePublishUploadCallback.
                File file = ImageCompressor.compressBitmap(path, AppConfig.compressDir);
                cover.setImageBitmap(ImageCompressor.getFileToBitmap(activity, file));
                UploadHelper helper = new UploadHelper();
                helper.setOnUploadListener(new TaskSharePublishUploadCallback(this));
                helper.uploadTaskImage(activity, file.getPath());
            }
        }
    }

    private void publish() {
        String title = taskTitle.getText().toString();
        String url = addUrl.getText().toString();
        if (TextUtils.isEmpty(title)) {
            taskTitle.setError("标题不能为空");
            return;
        }
        // The link is required for a forward task and optional for a red ad.
        if ((shareType == 1 || !TextUtils.isEmpty(url)) && !url.startsWith("http://") && !url.startsWith("https://")) {
            addUrl.setError("网址必须以http://或https://开头");
            return;
        }
        if (TextUtils.isEmpty(taskReward.getText()) || TextUtils.isEmpty(taskNum.getText())) {
            showToast("请填写单价和数量");
            return;
        }
        double reward;
        int num;
        // Both fields can be non-empty yet unparsable, e.g. a count of "1.5", which
        // Integer.parseInt rejects and sends to the same toast.
        try {
            reward = Double.parseDouble(taskReward.getText().toString());
            num = Integer.parseInt(taskNum.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请填写单价和数量");
            return;
        }
        // A new task is paid from the balance, so a short balance offers a recharge instead.
        String money = PreferenceHelper.getInstance(activity).getString("money", "");
        // Skipped when editing or when no balance is cached. E.g. a balance of "10" with reward
        // 0.5 and count 30 needs 15, so the recharge dialog opens and nothing is sent.
        if (!isEdit && !TextUtils.isEmpty(money) && Double.parseDouble(money) < reward * num) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.show("温馨提醒", "余额不足，请及时充值！");
            confirmDialog.positiveButton.setText("充值");
            confirmDialog.setListener(new MyAssetsConfirmListener(this));
            return;
        }
        DeviceInfoJson json = new DeviceInfoJson(activity);
        try {
            // When editing, Integer.parseInt expects the taskid extra to be numeric.
            json.put("TaskID", isEdit ? Integer.parseInt(taskid) : 0);
            // Back to the server's numbering: forward is 2, red ad 3.
            json.put("TaskType", shareType == 1 ? 2 : 3);
            json.put("Title", title);
            json.put("Desc", taskDescribe.getText().toString());
            json.put("ShareLink", url);
            // A picture uploaded in this session replaces the loaded cover. Otherwise shareImgUrl
            // is sent, which is null unless a detail was loaded.
            json.put("ShareImg", TextUtils.isEmpty(imageUrl) ? shareImgUrl : imageUrl);
            json.put("Reward", reward);
            json.put("LimitNums", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // TaskSharePublishResultSubscriber reads the reply and decides whether the screen closes
        // or stays open for another try.
        HttpManager.post("Ad/Publish")
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new TaskSharePublishResultSubscriber(this, activity));
    }
}

/*
 * Report screen where the user picks a reason in a radio group, types text, may attach an image,
 * and submits. Picking an image goes through a permission request or the picker, then
 * onActivityResult, which compresses, previews and uploads the picture. Submitting posts a
 * DeviceInfoJson with the task id, reason type, text and image to Task/SetTmsg.
 */
package com.ixvoto.nb.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;
import com.zhouyou.http.request.PostRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity {
    /**
     * Both fields are package-private and are only read in this class, by submitReport.
     */
    int reasonType;
    String reasonImage;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.radio6)
    RadioButton radio6;
    @BindView(R.id.radio7)
    RadioButton radio7;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.submit)
    Button submit;
    private int taskId5;
    private String imagePath;
    private String reasonText;

    private void submitReport() {
        JSONObject json = new DeviceInfoJson(activity);
        try {
            json.put("TaskID", taskId5);
            // Integer addition runs before the string append, so a stored reasonType of 0 is sent
            // as "1" and 6 as "7".
            json.put("ReasonType", reasonType + 1 + "");
            json.put("Reason", reasonText);
            json.put("ReasonImg", reasonImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = HttpManager.post("Task/SetTmsg")
                .upJson(json.toString());
        request.execute(String.class)
                .subscribe(new ReportSubscriber(this, activity));
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        radioGroup.setOnCheckedChangeListener(new ReportRadioListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("举报");
        Intent intent = getIntent();
        // Defaults to 0 when the starting intent carries no "id".
        taskId5 = intent.getIntExtra("id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1352 shows the image at imagePath only if that path is non-empty. 4660 is
        // the code passed to selectPicture, and CameraHelper resolves its result to a file path.
        if (requestCode == 1352 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(imagePath)) {
                showPicture(imagePath);
            }
        } else if (requestCode == 4660 && resultCode == RESULT_OK) {
            String picturePath = new CameraHelper(activity).getPath(data);
            showPicture(picturePath);
        }
    }


    @OnClick({R.id.img, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                CameraHelper cameraHelper = new CameraHelper(activity);
                // From API 23 storage access needs a runtime grant, so the picker is opened from
                // ReportPermissionCallback. Older versions open it directly with request code
                // 4660.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getPermissionHelper()
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new ReportPermissionCallback(this, cameraHelper));
                } else {
                    cameraHelper.selectPicture(4660);
                }
                break;
            case R.id.submit:
                // Kept in a field because submitReport reads reasonText instead of taking it as an
                // argument. Empty text blocks submission with a prompt.
                reasonText = reason.getText().toString();
                if (!TextUtils.isEmpty(reasonText)) {
                    submitReport();
                } else {
                    showToast("请填写原因");
                }
                break;
        }
    }

    private void showPicture(String picturePath) {
        if (!TextUtils.isEmpty(picturePath)) {
            // The compressed copy in AppConfig.compressDir is both previewed and uploaded, so this
            // method does not upload the original picture.
            File compressBitmap = ImageCompressor.compressBitmap(picturePath, AppConfig.compressDir);
            img.setImageBitmap(ImageCompressor.getFileToBitmap(activity, compressBitmap));

            UploadHelper uploadHelper = new UploadHelper();
            uploadHelper.setOnUploadListener(new ReportUploadCallback(this));
            uploadHelper.uploadTaskImage(activity, compressBitmap.getPath());
        }
    }
}

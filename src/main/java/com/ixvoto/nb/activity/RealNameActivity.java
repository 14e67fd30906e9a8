/*
 * Runs real-name verification. On start it fetches the current status from Verify. The auth button
 * swaps the status area for an upload form. Tapping a card image records which picture is wanted
 * in pendingImageType and opens a camera-or-gallery dialog. The picked image comes back through
 * onActivityResult and is compressed and uploaded by uploadImage. The upload button checks the
 * five inputs and posts them with submitVerify.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class RealNameActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    SuperTextView back;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.realName)
    EditText realName;
    @BindView(R.id.card_num)
    EditText cardNum;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.iv_card_hand)
    ImageView ivCardHand;
    @BindView(R.id.authBtn)
    SuperTextView authBtn;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.ll_auths)
    LinearLayout llAuths;
    @BindView(R.id.uploadBtn)
    Button uploadBtn;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    /**
     * tempPhotoPath holds where a camera shot is written. The camera result carries no path, so
     * onActivityResult reads it from here.
     */
    String tempPhotoPath;
    /**
     * The three image fields are what submitVerify sends as Img1, Img2 and HandImg. The upload
     * button refuses to submit while any of them is empty.
     */
    String frontImagePath;
    String backImagePath;
    String handImagePath;
    /**
     * pendingImageType is 1 for the card front, 2 for the back and 3 for the hand-held photo. It
     * stays 0 until a card image is tapped, and it goes into the upload key.
     */
    int pendingImageType = 0;

    /**
     * Each option gets the dialog itself, so its listener can close the sheet after acting.
     */
    private void showUploadTypeDialog() {
        final BottomDialog dialog = new BottomDialog(activity);
        dialog.setContentView(R.layout.dialog_upload_type);
        dialog.setOnclickListener(R.id.cancel, new RealNameDialogCloseListener(this, dialog));
        dialog.getView(R.id.camera).setOnClickListener(new RealNameCameraClickListener(this, dialog));
        dialog.getView(R.id.photo).setOnClickListener(new RealNameGalleryClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("Verify")
                .execute(String.class)
                .subscribe(new RealNameVerifyStatusSubscriber(this, activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("实名认证");
        initToolbar();
        getDataFromServer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result with no stored path is dropped silently. The other request code takes
        // the path from the returned intent through CameraHelper.
        if (requestCode == 0x548 && resultCode == RESULT_OK) {//拍照返回，获取路径
            if (!TextUtils.isEmpty(tempPhotoPath)) {
                uploadImage(tempPhotoPath);
            }
        } else if (requestCode == 0x1234 && resultCode == RESULT_OK) {
            uploadImage(new CameraHelper(activity).getPath(data));
        }
    }

    @OnClick({R.id.iv_card_front, R.id.iv_card_back, R.id.iv_card_hand, R.id.uploadBtn, R.id.authBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authBtn:
                // Hides the status area and shows the form, without checking anything.
                llUpload.setVisibility(View.VISIBLE);
                llAuths.setVisibility(View.GONE);
                break;
            case R.id.uploadBtn:
                String name = realName.getText().toString();
                String idCard = cardNum.getText().toString();
                // The checks run in form order and stop at the first gap, so only one toast shows.
                // For example, a name and number with no back image gives the back-image prompt.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                } else if (TextUtils.isEmpty(idCard)) {
                    showToast("请输入身份证号");
                } else if (TextUtils.isEmpty(frontImagePath)) {
                    showToast("请上传身份证正面照片");
                } else if (TextUtils.isEmpty(backImagePath)) {
                    showToast("请上传身份证反面照片");
                } else if (TextUtils.isEmpty(handImagePath)) {
                    showToast("请上传手持身份证正面照片");
                } else {
                    submitVerify(name, idCard);
                }
                break;
            case R.id.iv_card_back:
                // The type is set before the dialog opens, so the image chosen next is keyed to
                // the card that was tapped.
                pendingImageType = 2;
                showUploadTypeDialog();
                break;
            case R.id.iv_card_front:
                pendingImageType = 1;
                showUploadTypeDialog();
                break;
            case R.id.iv_card_hand:
                pendingImageType = 3;
                showUploadTypeDialog();
                break;
        }
    }


    private void submitVerify(String trueName, String idCard) {
        // Starts from a DeviceInfoJson and adds the name, ID number and the three stored image
        // paths. A JSONException is only printed, and the post still goes out.
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TrueName", trueName);
            jsonObject.put("IdCard", idCard);
            jsonObject.put("Img1", frontImagePath);
            jsonObject.put("Img2", backImagePath);
            jsonObject.put("HandImg", handImagePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Verify/Save")
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new RealNameUploadSubscriber(this, activity));

    }

    /**
     * An empty path does nothing. Otherwise it compresses the file into AppConfig.compressPath and
     * reads UEncy from preferences, falling back to empty. It then starts an upload of the
     * original file under the key, attaches RealNameUploadCallback, and uploads the compressed
     * file.
     */
    private void uploadImage(String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            File file = ImageCompressor.compressBitmap(imgPath, AppConfig.compressPath);
            UploadHelper uploadHelper = new UploadHelper();
            String uEncy = PreferenceHelper.getInstance(activity).getString("UEncy", "");
            // Each picture gets its own key, idcard/UID/UEncy_pendingImageType.jpg.
            String path = "idcard/" + getUID() + "/" + uEncy + "_" + pendingImageType + ".jpg";
            uploadHelper.uploadRealImage(activity, imgPath, path);
            uploadHelper.setOnUploadListener(new RealNameUploadCallback(this));
            uploadHelper.uploadChatImage(activity, file.getPath());
        }
    }
}

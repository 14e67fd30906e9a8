/*
 * Shows and edits the user's profile: it loads it from User/MyInfo, submits name, Alipay account,
 * mobile and QQ to User/Upd, binds or unbinds WeChat through UMeng and changes the avatar. The
 * avatar runs through activity results: a camera photo (request 1352) or gallery pick (4661) is
 * cropped by UCrop to a square head.jpg, and the crop result is compressed and uploaded by
 * UploadHelper. uploadAvatarUrl posts an image URL to user/updheader. Each network reply goes to
 * its own subscriber class built with this activity; userInfo and imagePath are only read here,
 * never assigned.
 */
package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.kit.log.LogHelper;

import cn.droidlover.xdroidmvp.kit.Codec;

import com.allen.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.ImageCompressor;
import com.ixvoto.nb.utils.UploadHelper;
import com.ixvoto.nb.view.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.userAvatar)
    CircleImageView userAvatar;
    @BindView(R.id.uid)
    TextView uid;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phoneNumber)
    EditText phoneNumber;
    @BindView(R.id.realName)
    EditText realName;
    @BindView(R.id.payNumber)
    EditText payNumber;
    @BindView(R.id.tv_wx)
    SuperTextView tvWx;
    @BindView(R.id.QQNumber)
    EditText QQNumber;
    @BindView(R.id.btnProfile)
    TextView btnProfile;

    /**
     * Loaded profile; toggleWeChatBinding reads its WeChat flag, so it must be set before the
     * WeChat row is tapped.
     */
    UserInfoBean userInfo;
    /**
     * Path of the camera photo; the camera result is cropped only when this is non-empty.
     */
    String imagePath;

    /**
     * Looks up the MediaStore image whose display name equals the path's last segment, e.g.
     * /a/b/123.jpg matches 123.jpg, and a path with no slash is used whole. The URI is built from
     * the first matching row's _ID; null is returned when nothing matches, and images with the
     * same name elsewhere can match too.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[] {path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if(cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Asks UMeng for the WeChat user profile; UserInfoLoginAuthListener gets the result, which
     * depends on onActivityResult forwarding to UMShareAPI.
     */
    final void loginWeChat() {
        UMShareAPI.get(this).getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.WEIXIN, new UserInfoLoginAuthListener(this));
    }

    /**
     * When the profile says WeChat is bound, the WeChat authorization is deleted through UMeng;
     * otherwise a WeChat login starts so it can be bound.
     */
    private void toggleWeChatBinding() {
        if (userInfo.isIsWebChat()) {
            UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UserInfoAuthListener(this));
        } else {
            loginWeChat();
        }
    }

    /**
     * Lists camera, album and cancel; AvatarPickDialogListener gets the chosen row, and
     * setCancelable(false) means back or an outside tap cannot dismiss it.
     */
    private void showAvatarPicker() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(UserInfoActivity.this);
        builder2.setTitle("选择图片的方式");
        //    指定下拉列表的显示数据
        final String[] cities = {"相机拍摄", "从相册里选择", "取 消"};
        //    设置一个下拉的列表选择项
        builder2.setItems(cities, new AvatarPickDialogListener(this));
        builder2.setCancelable(false);
        builder2.show();
    }

    /**
     * Reply goes to UserInfoProfileSubscriber; this runs at start and again when request 101
     * returns OK.
     */
    @Override protected void getDataFromServer() {
        super.getDataFromServer();
        HttpManager.get("User/MyInfo").execute(UserInfoBean.class).subscribe(new UserInfoProfileSubscriber(this, activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        initToolbar();
        getDataFromServer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to UMShareAPI first so the WeChat authorization callbacks can finish;
        // the avatar checks below run whatever request 101 did.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == RESULT_OK) {
            getDataFromServer();
        }
        if (requestCode == 1352 && resultCode == Activity.RESULT_OK) {
            // The camera result is used through the stored path, which is turned into a content
            // URI by file name before cropping.
            if (!TextUtils.isEmpty(imagePath)) {
                cropAvatarImage(getMediaUriFromPath(activity, imagePath));
            }
        } else if(requestCode == 4661 && resultCode == Activity.RESULT_OK) {
            cropAvatarImage(data.getData());
        }else if(requestCode == UCrop.REQUEST_CROP && data != null) {
            LogHelper.d("地址:" + UCrop.getOutput(data));
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null){
                uploadAvatarFile(resultUri.getPath());
            }
        }
    }

    /**
     * The profile button reads the four fields and stops at the first empty one with a toast, in
     * the order name, Alipay, mobile, QQ; only when all four are present is User/Upd called.
     */
    @OnClick({R.id.userAvatar, R.id.tv_wx, R.id.btnProfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userAvatar: // 头像
                showAvatarPicker();
                break;
            case R.id.tv_wx:
                toggleWeChatBinding();
                break;
            case R.id.btnProfile:
                String trueName = realName.getText().toString();
                String alipay = payNumber.getText().toString();
                String mobile = phoneNumber.getText().toString();
                // A bound account leaves the field empty under its "已绑定" hint and keeps its number.
                if (TextUtils.isEmpty(mobile)) mobile = phone.getText().toString();
                String qq = QQNumber.getText().toString();
                if (TextUtils.isEmpty(trueName)) {
                    showToast("请输入真实姓名");
                    return;
                }

                if (TextUtils.isEmpty(alipay)) {
                    showToast("请输入支付宝账号");
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(qq)) {
                    showToast("请输入QQ号");
                    return;
                }
                // Arguments follow the method's own order: name, Alipay, QQ, then mobile.
                updateUserInfo(trueName, alipay, qq, mobile);
                break;
            default:
                break;
        }
    }

    /**
     * Adds ImgSrc to the DeviceInfoJson fields and posts to user/updheader; a JSONException only
     * prints its trace and the request is still sent.
     */
    void uploadAvatarUrl(String url) {
        JSONObject params = new DeviceInfoJson(activity);
        try {
            params.put("ImgSrc", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("user/updheader").upJson(params.toString()).execute(String.class).subscribe(new UserInfoUploadSubscriber(this, activity));
    }

    /**
     * Compresses the cropped file into AppConfig.IMAGE_DIR and uploads the compressed copy as the
     * head image, with UserInfoUploadCallback getting the outcome; an empty path does nothing.
     */
    private void uploadAvatarFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            final File imageFile = ImageCompressor.compressBitmap(path, AppConfig.IMAGE_DIR);
            UploadHelper uploadHelper = new UploadHelper();
            uploadHelper.setOnUploadListener(new UserInfoUploadCallback(this));
            uploadHelper.uploadHeadImage(activity, imageFile.getPath());
        }
    }

    /**
     * Each value is added only when non-empty, so an empty one is left out of the body rather than
     * sent as an empty string; UserInfoUpdateSubscriber handles the reply.
     */
    private void updateUserInfo(String realName, String alipay, String qq, String mobile) {
        JSONObject params = new DeviceInfoJson(activity);
        try {
            if(!TextUtils.isEmpty(realName)) {
                params.put("TrueName", realName);
            }
            if(!TextUtils.isEmpty(alipay)) {
                params.put("Alipay", alipay);
            }
            if(!TextUtils.isEmpty(qq)) {
                params.put("QQ", qq);
            }
            if(!TextUtils.isEmpty(mobile)) {
                params.put("Mobile", mobile);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("User/Upd").upJson(params.toString()).execute(String.class).subscribe(new UserInfoUpdateSubscriber(this, activity));
    }

    /**
     * Maps the UMeng profile into the User/WxBind body: OpenID from uid, UnionID from openid,
     * NickName, Sex and HeadimgUrl from name, gender and iconurl. Token is the MD5 of unionid,
     * openid and a fixed suffix joined by commas; a missing key puts the text null into that
     * string.
     */
    void bindWeChat(Map<String, String> data) {
        JSONObject params = new DeviceInfoJson(activity);
        try {
            params.put("OpenID", data.get("uid"));
            params.put("UnionID", data.get("openid"));
            params.put("Token", Codec.MD5.getMessageDigest((data.get("unionid") + "," + data.get("openid") + ",YOUR_SALT").getBytes()));
            params.put("NickName", data.get("name"));
            params.put("Sex", data.get("gender"));
            params.put("HeadimgUrl", data.get("iconurl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("User/WxBind").upJson(params.toString()).execute(String.class).subscribe(new BindWeChatSubscriber(this, activity));
    }

    /**
     * Crops into AppConfig.IMAGE_DIR plus head.jpg, creating the folder first, at a 1:1 ratio
     * capped at 300 by 300 with the frame and bottom controls hidden. Every crop reuses that one
     * output path, and UCrop returns with UCrop.REQUEST_CROP to onActivityResult.
     */
    private void cropAvatarImage(Uri imageUri) {
        final File outputFile = new File(AppConfig.IMAGE_DIR + "head.jpg");
        //如果文件夹不存在则创建
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        Uri outputUri = Uri.fromFile(outputFile);
        UCrop.Options options = new UCrop.Options();
        options.setShowCropFrame(false);
        options.setHideBottomControls(true);
        UCrop.of(imageUri, outputUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(300, 300)
                .withOptions(options)
                .start(activity);
    }

}

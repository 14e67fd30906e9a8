/*
 * Login screen that checks the phone number, password and agreement checkbox, then posts a signed
 * login request, or starts Weixin authorization and posts the returned profile instead. Layout
 * views are injected by the generated binding. initData sets up the inputs and the clickable
 * agreement text, and onInitComplete attaches the scroll-view touch and layout-change listeners.
 * Server responses go to LoginSubscriber or WxLoginSubscriber, each of which receives this
 * activity.
 */
package com.ixvoto.nb.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.view.rclayout.RCRelativeLayout;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.LoginBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.KeyboardUtils;
import com.ixvoto.nb.utils.SpanBuilderFactory;
import com.ixvoto.nb.view.AutoClearEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.security.SecureRandom;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.et_mobile)
    AutoClearEditText etMobile;
    @BindView(R.id.et_pwd)
    AutoClearEditText etPwd;
    @BindView(R.id.account_login_layout)
    LinearLayout accountLoginLayout;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.btn_login)
    SuperTextView btnLogin;
    @BindView(R.id.tv_rule)
    CheckBox tvRule;
    @BindView(R.id.weixin_login)
    RCRelativeLayout weixinLogin;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.service)
    LinearLayout service;
    @BindView(R.id.root)
    RelativeLayout root;

    // 屏幕高度
    private int screenHeight = 0;
    // 高度阈值
    int keyboardThreshold;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        KeyboardUtils.hideKeyboard(etMobile);
        etMobile.setClearIconVisible(true);
        // The phone input type brings up a dial-pad style keyboard for the mobile field.
        etMobile.setInputType(EditorInfo.TYPE_CLASS_PHONE);
        etPwd.setType(AutoClearEditText.TYPE.PASSWORD);
        screenHeight = getResources().getDisplayMetrics().heightPixels; //获取屏幕高度
        // Integer division, so a 1920-pixel-tall screen gives 640; the field is package-visible,
        // so other classes in this package can read it.
        keyboardThreshold = screenHeight / 3; //阀值设置为屏幕高度的1/3

        // Builds the agreement text from a grey lead-in followed by a green policy title whose
        // taps are handled by UserAgreementSpan.
        SpannableStringBuilder builder = SpanBuilderFactory.getBuilder("我已同意")
                .setForegroundColor(Color.parseColor("#A9A9A9"))
                .append("《示例服务隐私政策》").setClickSpan(new UserAgreementSpan(this)).setForegroundColor(Color.parseColor("#55D055"))
                .create();
        tvRule.setText(builder);
        // LinkMovementMethod is what delivers taps to the click span; without it the policy title
        // would show but not respond.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the body on top of the device-info JSON by adding the mobile number, the password
     * digest, a signature, a timestamp and a nonce, then posts it to User/Login. The typed
     * password is also handed to LoginSubscriber.
     */
    public void login(String mobile, String pwd) {
        try {
            final JSONObject paramProvider = new DeviceInfoJson(activity);

            try {
                paramProvider.put("Mobile", mobile);
                // The password is sent as its MD5 digest, not as typed.
                paramProvider.put("Pwd", Codec.MD5.getMessageDigest(pwd.getBytes()));
                long timestamp = System.currentTimeMillis();
                // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the nonce is never
                // negative.
                long nonce = new SecureRandom().nextInt(Integer.MAX_VALUE);
                // 签名：mobile、nonce、timestamp 与 appsecret 拼接后取摘要
                String calculateString = "mobile={" + mobile + "}" + "&" + "nonce={" + nonce + "}" + "&" + "timestamp={" + timestamp + "}" + "&" + "appsecret={YOUR_APP_SECRET}";
                String dst = Codec.MD5.getMessageDigest(calculateString.getBytes());
                paramProvider.put("sign", dst);
                // The timestamp and nonce sent here must be the same values that went into the
                // signed string, so each is computed once and reused.
                paramProvider.put("timestamp", timestamp + "");
                paramProvider.put("nonce", "" + nonce);
            } catch (JSONException e) {
                // A JSON failure is only logged, and the request is still posted with whatever
                // fields were already set.
                e.printStackTrace();
            }
            HttpManager.post("User/Login").upJson(paramProvider.toString()).execute(LoginBean.class).subscribe(new LoginSubscriber(this, activity, pwd));

        } catch (Exception e) {
            // Any exception while building or posting the request is logged and otherwise ignored.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_iv, R.id.regist, R.id.btn_login, R.id.weixin_login, R.id.img_weixin})
    public void onViewClicked(View view) {
        // Dispatches on the id of whichever of the five annotated views was tapped.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.regist:
                Router.newIntent(activity).to(RegisterActivity.class).launch();
                break;
            case R.id.btn_login:
                String mobile = etMobile.getText().toString();
                String password = etPwd.getText().toString();
                // The checks run in the order mobile, password, agreement, so only the first
                // problem is reported. For example, an empty mobile and an empty password show
                // only the phone-number toast.
                if (!TextUtils.isEmpty(mobile)) {
                    if (!TextUtils.isEmpty(password)) {
                        if (tvRule.isChecked()) {
                            // When isInvalidClick returns true, the tap is dropped without any
                            // message.
                            if (!ClipboardUtils.isInvalidClick(view)) {
                                login(mobile, password);
                            }
                        } else {
                            showToast("请阅读《示例服务隐私政策》并同意");
                        }
                    } else {
                        showToast("请输入密码");
                    }
                } else {
                    showToast("请输入手机号");
                }


                break;
            case R.id.weixin_login:
                // Asks the share SDK for Weixin profile data, with the result delivered to
                // WeixinAuthListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
                break;
            case R.id.img_weixin:
                // Opens WXBindActivity with isForget set to 1 and finishes this screen, so going
                // back does not return to login.
                Router.newIntent(activity).putInt("isForget", 1).to(WXBindActivity.class).launch();
                finish();
                break;
        }

    }

    @Override
    protected void onInitComplete() {
        // Both listeners are attached only once initialization is complete, because both depend on
        // the bound scrollView.
        scrollView.setOnTouchListener(new LoginTouchConsumer(this));
        scrollView.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    // 供微信授权回调调用
    static void onWeixinAuthorized(LoginActivity activity, Map<String, String> map) {
        // This static entry point lets code holding only the activity reach the private wxLogin.
        activity.wxLogin(map);
    }

    private void wxLogin(Map<String, String> data) {
        final JSONObject paramProvider = new DeviceInfoJson(activity);
        try {
            // A missing key yields null from the map, and JSONObject.put with a null value leaves
            // that field out of the body.
            paramProvider.put("OpenID", data.get("uid"));
            paramProvider.put("NickName", data.get("name"));
            paramProvider.put("HeadimgUrl", data.get("iconurl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the password login, this body carries no sign, timestamp or nonce.
        HttpManager.post("User/WxLogin").upJson(paramProvider.toString()).execute(LoginBean.class).subscribe(new WxLoginSubscriber(this, activity));
    }
}

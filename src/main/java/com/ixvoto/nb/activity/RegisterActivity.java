/*
 * Registration screen that collects a mobile number, SMS code, password and confirmation. It can
 * request a code through VerifyCodeManager, checks the form one field at a time, and posts a
 * signed request to "User/Regist" with RegisterSubscriber handling the reply. initData sets the
 * phone keypad, switches both password fields to password mode, adds the title-bar login link and
 * builds a two-colour agreement line. Tapping that line opens WebViewActivity on the agreement
 * page.
 */
package com.ixvoto.nb.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.kit.Codec;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.SpanBuilderFactory;
import com.ixvoto.nb.utils.VerifyCodeManager;
import com.ixvoto.nb.view.AutoClearEditText;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.logo2)
    ImageView logo2;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.et_mobile)
    AutoClearEditText etMobile;
    @BindView(R.id.et_pwd)
    AutoClearEditText etPwd;
    @BindView(R.id.et_code)
    AutoClearEditText etCode;
    @BindView(R.id.et_rpwd)
    AutoClearEditText etRpwd;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.btn_register)
    SuperTextView btnRegister;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("注册");
        // The right-hand title action gets a listener bound to this activity.
        setTitleRightText("登录", new RegisterCloseClickListener(this));
        etMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        etPwd.setType(AutoClearEditText.TYPE.PASSWORD);
        etRpwd.setType(AutoClearEditText.TYPE.PASSWORD);

        // Each segment gets its own foreground colour: grey for the sentence and green for the
        // agreement title.
        SpannableStringBuilder spannable = SpanBuilderFactory.getBuilder("点击‘立即注册’按钮，即为同意")
                .setForegroundColor(Color.parseColor("#7884A0"))
                .append("《云朵注册协议》").setForegroundColor(Color.parseColor("#4FCF57"))
                .create();
        tvRule.setText(spannable);
    }

    @Override
    @OnClick({R.id.btn_register, R.id.get_code, R.id.tv_rule})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code:
                String mobile = etMobile.getText().toString();
                // Only emptiness is checked before a code is requested; the 11-digit length rule
                // applies only at registration.
                if (!TextUtils.isEmpty(mobile)) {
                    VerifyCodeManager.getInstence().postCode(activity, mobile, "", getCode);
                } else {
                    showToast("请输入正确的手机号!");
                }
                break;
            case R.id.btn_register:
                String mobile2 = etMobile.getText().toString();
                String pwd = etPwd.getText().toString();
                String rpwd = etRpwd.getText().toString();
                String code = etCode.getText().toString();
                // Checks run in a fixed order: mobile present, code present, mobile length 11,
                // password present, confirmation matching. Only the first failure is shown, so a
                // 10-digit number with a code gets the phone prompt even if both passwords are
                // empty.
                if (!TextUtils.isEmpty(mobile2)) {
                    if (!TextUtils.isEmpty(code)) {
                        if (mobile2.length() == 11) {
                            if (!TextUtils.isEmpty(pwd)) {
                                // The confirmation must be non-empty and equal to the password
                                // character for character.
                                if (!TextUtils.isEmpty(rpwd)
                                        && pwd.equals(rpwd)) {

                                    //正式注册
                                    register(mobile2, pwd, code);
                                } else {
                                    showToast("请输入正确的确认密码");
                                }
                            } else {
                                showToast("请输入密码");
                            }
                        } else {
                            showToast("请输入正确的手机号!");
                        }
                    } else {
                        showToast("请输入短信验证码");
                    }

                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.tv_rule:
                Router.newIntent(activity)
                        .putString("title", "用户协议")
                        .putString("url", "http://app.example/terms/user_agreement.html")
                        .to(WebViewActivity.class)
                        .launch();
                break;
        }
    }

    public void register(String mobile, String pwd, String dcode) {
        try {
            JSONObject jo = new DeviceInfoJson(activity);
            try {
                jo.put("Mobile", mobile);
                // Only the MD5 digest of the password bytes is sent, not the typed text.
                jo.put("Pwd", Codec.MD5.getMessageDigest(pwd.getBytes()));
                jo.put("code", dcode);
                // The nonce is a non-negative int below Integer.MAX_VALUE, widened to long.
                long sjNumber = new SecureRandom().nextInt(Integer.MAX_VALUE);
                long dateSj = System.currentTimeMillis();
                // The signed string wraps each value in braces in the fixed order mobile, nonce,
                // timestamp, appsecret, and is hashed with MD5 into "sign".
                String strs = "mobile={" + mobile + "}&nonce={" + sjNumber + "}&timestamp={" + dateSj + "}&appsecret={YOUR_APP_SECRET}";
                byte[] shaStr = strs.getBytes();
                jo.put("sign", Codec.MD5.getMessageDigest(shaStr));
                // Timestamp and nonce are sent as decimal strings of the same values that were
                // signed.
                jo.put("timestamp", dateSj + "");
                jo.put("nonce", "" + sjNumber);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is still sent if a put above threw; it then carries only the fields
            // added before the failure.
            HttpManager.post("User/Regist").upJson(jo.toString()).execute(String.class)
                    .subscribe(new RegisterSubscriber(this, activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Full-screen splash screen that prepares the device identity, gets user consent and permissions,
 * and loads a banner. onCreate sets up the window, stores the activity reference, runs initData
 * and then starts the banner request. initData saves the device id and IP when they are missing
 * and then shows the agreement dialog. Permissions are requested straight away only when consent
 * was already stored. A delayed message with the what value 1 goes to the handler; it is withdrawn
 * in onPause and posted again in onResume.
 */
package com.ixvoto.nb.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import lib.base.core.cache.JsonCache;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.ixvoto.nb.utils.SpanBuilderFactory;
import com.zhouyou.http.request.GetRequest;

public class SplashActivity extends Activity {
    boolean isAgreed;

    Activity activity;
    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;
    String ipAddress;
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"};
    /**
     * The delay in milliseconds used when a paused timeout is posted again.
     */
    int splashDelayMs = 2000;
    Handler splashHandler = new Handler(new SplashHandlerCallback(this));
    /**
     * Set only when onPause removed a queued timeout message, so that onResume knows to post it
     * again.
     */
    private boolean splashTimeoutPending;

    /**
     * The message is removed only when one is queued. The restart in onResume uses the full delay,
     * not the time that was left: a pause 1500 ms in still waits another 2000 ms after resume.
     */
    private void cancelSplashTimeout() {
        if (this.splashHandler.hasMessages(1)) {
            this.splashHandler.removeMessages(1);
            this.splashTimeoutPending = true;
        }
    }


    /**
     * Each value is fetched only when the stored preference is empty, so later launches reuse the
     * stored device id and IP.
     */
    public void initData() {
        if (TextUtils.isEmpty(lib.base.core.cache.PreferenceHelper.getInstance(this.activity).getString("androidID", ""))) {
            saveAndroidId();
        }
        if (TextUtils.isEmpty(lib.base.core.cache.PreferenceHelper.getInstance(this.activity).getString("IP", ""))) {
            ClipboardUtils.getNetIp(this.activity);
        }
        showAgreementDialog();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Three cases: API 21 and up draws transparent system bars over the layout, API 19 and 20
        // use translucent bar flags, and lower versions keep the default bars.
        int i = Build.VERSION.SDK_INT;
        if (i >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Transparent bars, so content shows behind the status and navigation bars.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (i >= 19) {
            Window localWindow = getWindow();
            localWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            localWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // This must be assigned before initData, because initData and the methods it calls read
        // preferences and build dialogs through this.activity.
        this.activity = this;
        initData();
        loadBanner();
    }


    @Override
    protected void onPause() {
        super.onPause();
        cancelSplashTimeout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before posting, so a second onResume without a pause in between
        // posts nothing.
        if (this.splashTimeoutPending) {
            this.splashTimeoutPending = false;
            this.splashHandler.sendEmptyMessageDelayed(1, this.splashDelayMs);
        }
    }

    /**
     * Asks for the banner for this app's platform; VersionCheckSubscriber handles the parsed
     * HomeBean result.
     */
    private void loadBanner() {
        ((GetRequest) HttpManager.get("ad2/banner").params("platform", AppConfig.PLATFORM)).execute(HomeBean.class).
                subscribe(new VersionCheckSubscriber(this, this.activity));
    }


    /**
     * Requests storage write and phone state access together, and SplashLoadObserver handles the
     * result of the request.
     */
    final void askPermissions() {
        createRxPermissions().request(this.permissions).subscribe(new SplashLoadObserver(this));
    }


    // Device id is the ANDROID_ID followed by the build serial
    private void saveAndroidId() {
        // The id joins the secure ANDROID_ID setting directly to the build serial, with no
        // separator.
        String deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        lib.base.core.cache.PreferenceHelper.getInstance(this.activity).putString("androidID", deviceID);
    }


    /**
     * An empty or absent "isAgree" entry in the JSON cache means consent was never given. In that
     * case the method shows the dialog and returns without asking for permissions.
     */
    private void showAgreementDialog() {
        String isAgree = JsonCache.get(this.activity).getAsString("isAgree");
        if (TextUtils.isEmpty(isAgree)) {
            BottomDialog customDialog = new BottomDialog(this.activity);
            customDialog.setNoClose();
            View contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_agreement, null);
            TextView textView = (TextView) contentView.findViewById(R.id.content);
            // The notice contains two clickable red segments, the user agreement and the privacy
            // policy, and each opens through its own listener.
            textView.setText(SpanBuilderFactory.getBuilder("请你务必审慎阅读、充分理解用户协议和隐私政策各条款，包括但不限于：为了向你提供聊天、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在设置中查看、变更、删除个人信息并管理你的授权。\n你可阅读").append("《用户协议》").setClickSpan(new UserAgreementClickListener(this)).setForegroundColor(Color.parseColor("#ff4444")).append("和").append("《隐私政策》").setClickSpan(new PrivacyPolicyClickListener(this)).setForegroundColor(Color.parseColor("#ff4444")).append("了解详细信息。如你同意，请点击同意开始接受我们的服务").create());
            // The link movement method is needed for the click spans to receive taps at all.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            customDialog.setContentView(contentView);
            customDialog.setOnclickListener(R.id.disagree, new PrivacyDisagreeClickListener(this));
            // The agree listener is given the dialog itself so that it can act on it when the user
            // accepts.
            customDialog.setOnclickListener(R.id.agree, new PrivacyAgreeClickListener(this, customDialog));
            customDialog.show();
            return;
        }
        askPermissions();
    }

    /**
     * A new RxPermissions instance, with logging on, is created on every call and stored in the
     * field.
     */
    protected com.tbruyelle.rxpermissions2.RxPermissions createRxPermissions() {
        this.rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        this.rxPermissions.setLogging(c.a.a.LogSwitch.on);
        return this.rxPermissions;
    }
}

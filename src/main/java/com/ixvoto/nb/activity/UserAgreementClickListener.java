package com.ixvoto.nb.activity;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

/**
 * "《用户协议》" span of the splash agreement dialog; opens the user agreement page in
 * WebViewActivity.
 */
class UserAgreementClickListener extends ClickableSpan {
    final SplashActivity activity;

    UserAgreementClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Router.newIntent(activity.activity).putString("title", "用户协议").putString("url", "http://app.example/app/yonghuxieyi.html").to(WebViewActivity.class).launch();
    }
}

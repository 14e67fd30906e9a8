package com.ixvoto.nb.activity;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

/**
 * "《隐私政策》" span of the splash agreement dialog; opens the privacy policy page in
 * WebViewActivity.
 */
class PrivacyPolicyClickListener extends ClickableSpan {
    final SplashActivity activity;

    PrivacyPolicyClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Router.newIntent(activity.activity).putString("title", "隐私政策").putString("url", "http://pages.app.example/privacy.html").to(WebViewActivity.class).launch();
    }
}

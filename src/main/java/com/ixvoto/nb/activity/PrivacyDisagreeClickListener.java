/*
 * Handles a tap on the splash privacy "disagree" choice by showing an alert that says the privacy
 * policy must be accepted before the app can be used, with a single acknowledgement button.
 */
package com.ixvoto.nb.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class PrivacyDisagreeClickListener implements View.OnClickListener {
    final SplashActivity activity;

    PrivacyDisagreeClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.activity);
        builder.setTitle((CharSequence) "温馨提醒");
        builder.setMessage((CharSequence) "你需要同意《示例应用的隐私政策》方可使用本软件");
        builder.setPositiveButton((CharSequence) "知道了", new EmptyDialogClickListener(this));
        builder.show();
    }
}

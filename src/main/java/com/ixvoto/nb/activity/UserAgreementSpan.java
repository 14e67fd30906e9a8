/*
 * Clickable text span on the login screen that opens the user agreement page in the in-app web
 * view, passing a fixed title and page address.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class UserAgreementSpan extends ClickableSpan {
    final LoginActivity activity;

    UserAgreementSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Router.newIntent(this.activity.context).putString("title", "用户协议").putString("url", "http://app.example/app/yonghuxieyi.html").to(WebViewActivity.class).launch();
    }
}

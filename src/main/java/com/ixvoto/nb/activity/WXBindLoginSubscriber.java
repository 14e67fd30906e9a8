/*
 * Handles the login reply for WXBindActivity. Status 1 saves the uid and auth token, marks the
 * user logged in, returns RESULT_OK, and closes both this screen and LoginActivity. Status 2 does
 * the same, also clears the chat flag, and shows the server's status text. Any other status only
 * shows that text. A null bean shows a wrong-credentials toast, and errors toast the exception
 * message after the base handling.
 */
package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.Context;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.bean.LoginBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ToastUtils;
import com.zhouyou.http.exception.ApiException;

class WXBindLoginSubscriber extends MyProgressSubscriber<LoginBean> {
    final WXBindActivity activity;

    WXBindLoginSubscriber(WXBindActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(ApiException e) {
        // The base handling runs first, then the exception's own message is shown.
        super.onError(e);
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toast appears as soon as the request starts, after the base class's start handling.
        this.activity.showToast("调用微信中...");
    }

    @Override
    public void onSuccess(LoginBean bean) {
        if (bean != null) {
            String authtoken = bean.getAuthtoken();
            int uID = bean.getUID();
            PreferenceHelper instance = PreferenceHelper.getInstance(this.activity.activity);
            int status = bean.getStatus();
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        this.activity.showToast(bean.getStatusDesc());
                    } else {
                        this.activity.showToast(bean.getStatusDesc());
                    }
                } else {
                    // The uid is stored as text, so UID 42 is saved as "42".
                    instance.setUid(uID + "");
                    instance.setAuthtoken(authtoken);
                    instance.saveIsLogin(true);
                    instance.setIsChat(false);
                    this.activity.showToast(bean.getStatusDesc());
                    this.activity.setResult(Activity.RESULT_OK);
                    // LoginActivity is also closed from the activity stack, so the user does not
                    // land back on the login screen.
                    cn.droidlover.xdroidmvp.utils.ActivityStack.finishActivity(LoginActivity.class);
                    this.activity.finish();
                }
            } else {
                this.activity.showToast("欢迎回来!");
                instance.setUid(uID + "");
                instance.setAuthtoken(authtoken);
                instance.saveIsLogin(true);
                this.activity.setResult(Activity.RESULT_OK);
                cn.droidlover.xdroidmvp.utils.ActivityStack.finishActivity(LoginActivity.class);
                this.activity.finish();
            }
        } else {
            this.activity.showToast("账号或者密码错误!");
        }
    }
}

package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.Context;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.bean.LoginBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Handles the phone login. Status 1 logs in, 2 logs in with chat disabled, any other value only
 * shows StatusDesc.
 */
class LoginSubscriber extends MyProgressSubscriber<LoginBean> {
    final LoginActivity activity;

    // The password is passed along with the request but nothing keeps it.
    LoginSubscriber(LoginActivity activity, Context context, String pwd) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginBean bean) {
        if (bean == null) {
            activity.showToast("账号或者密码错误!");
            return;
        }
        int status = bean.getStatus();
        if (status == 1 || status == 2) {
            PreferenceHelper instance = PreferenceHelper.getInstance(activity.activity);
            instance.setUid(bean.getUID() + "");
            instance.setAuthtoken(bean.getAuthtoken());
            instance.saveIsLogin(true);
            // The stored text is what the chat screens show while chat is disabled.
            instance.setIsChat(status == 1);
            instance.setStatusDesc(bean.getStatusDesc());
            activity.showToast(status == 1 ? "欢迎回来!" : bean.getStatusDesc());
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(bean.getStatusDesc());
        }
    }
}

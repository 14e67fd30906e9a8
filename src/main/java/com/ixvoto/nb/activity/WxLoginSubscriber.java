package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.Context;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.bean.LoginBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Handles the WeChat login, with the same Status meanings as the phone login: 1 logs in, 2 logs
 * in with chat disabled, any other value only shows StatusDesc.
 */
class WxLoginSubscriber extends MyProgressSubscriber<LoginBean> {
    final LoginActivity activity;

    WxLoginSubscriber(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showToast("调用微信中...");
    }

    @Override
    public void onSuccess(LoginBean bean) {
        if (bean == null) {
            activity.showToast("微信登录失败");
            return;
        }
        int status = bean.getStatus();
        if (status == 1 || status == 2) {
            PreferenceHelper instance = PreferenceHelper.getInstance(activity.activity);
            instance.setUid(bean.getUID() + "");
            instance.setAuthtoken(bean.getAuthtoken());
            instance.saveIsLogin(true);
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

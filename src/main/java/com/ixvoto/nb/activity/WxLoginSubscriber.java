package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.LoginBean;

/**
 * Handles the WeChat login, with the same Status meanings as the phone login: 1 logs in, 2 logs
 * in with chat disabled, any other value only shows StatusDesc.
 */
class WxLoginSubscriber extends LoginSubscriber {

    WxLoginSubscriber(LoginActivity activity, Context context) {
        super(activity, context, null);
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
        super.onSuccess(bean);
    }
}

/*
 * Handles the bind reply for WXBindActivity, parsed with fastjson. A data value of 1 saves the
 * activity's token as the auth token, marks the user logged in, returns RESULT_OK, and closes both
 * this screen and LoginActivity. A missing data field counts as 0, and any value other than 1
 * shows the server's message.
 */
package com.ixvoto.nb.activity;

import android.app.Activity;
import android.content.Context;

import lib.base.core.cache.PreferenceHelper;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class WXBindSubscriber extends MyProgressSubscriber<String> {
    final WXBindActivity activity;

    WXBindSubscriber(WXBindActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showToast("调用微信中...");
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = JSON.parseObject(s, BaseResult.class);
        int status = result.getData() == null ? 0 : (int) result.getData();
        if (status == 1) {
            // Only the token and the login flag are written here; unlike the login reply, no uid
            // is stored.
            PreferenceHelper.getInstance(this.activity.activity).setAuthtoken(this.activity.token);
            PreferenceHelper.getInstance(this.activity.activity).saveIsLogin(true);
            this.activity.showToast("欢迎回来!");
            this.activity.setResult(Activity.RESULT_OK);
            cn.droidlover.xdroidmvp.utils.ActivityStack.finishActivity(LoginActivity.class);
            this.activity.finish();
        } else {
            this.activity.showToast(result.getMessage());
        }
    }
}

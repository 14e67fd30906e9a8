/*
 * Handles the result of a NIM login for MyMsgActivity: success goes on to query recent contacts,
 * and failure code 402 shows a toast.
 */
package com.ixvoto.nb.activity;

import lib.base.core.cache.PreferenceHelper;
import core.app.kit.log.LogHelper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

class LoginCallback implements RequestCallback<LoginInfo> {
    final MyMsgActivity activity;

    LoginCallback(MyMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        LogHelper.d("登录成功");
        activity.queryRecentContacts2();
    }

    @Override
    public void onFailed(int code) {
        // Only code 402 is handled, so other codes show nothing. When getIsChat is false the
        // stored status description is shown, otherwise a fixed muted message.
        if (code == 402) {
            if (!PreferenceHelper.getInstance(activity.activity).getIsChat()) {
                String desc = PreferenceHelper.getInstance(activity.activity).getStatusDesc();
                activity.showToast(desc);
            } else {
                activity.showToast("已被禁言了");
            }

        }
    }

    @Override
    public void onException(Throwable exception) {
    }
}

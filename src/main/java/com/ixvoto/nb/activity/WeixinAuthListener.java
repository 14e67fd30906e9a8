/*
 * Receives the WeChat authorization result from the Umeng social SDK and hands the completed data
 * to LoginActivity.
 */
package com.ixvoto.nb.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Logs in with the WeChat profile once authorization completes.
 */
class WeixinAuthListener implements UMAuthListener {
    final LoginActivity activity;

    WeixinAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
        // The returned profile map goes unchanged, with the activity, to the static
        // LoginActivity.onWeixinAuthorized.
        LoginActivity.onWeixinAuthorized(activity, data);
    }

    @Override
    public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        // Only errors are shown to the user; start and cancel are ignored.
        activity.showToast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA media, int action) {
    }
}

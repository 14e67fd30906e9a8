/*
 * Umeng authorization listener for UserInfoActivity. On completion it hands the returned
 * authorization data to bindWeChat, and on failure it shows the error's message as a toast; start
 * and cancel are ignored.
 */
package com.ixvoto.nb.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserInfoLoginAuthListener implements UMAuthListener
{
    final UserInfoActivity activity;
    UserInfoLoginAuthListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onStart(SHARE_MEDIA media) {}

    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
        // The platform's map is passed on unchanged; this listener reads none of its keys.
        activity.bindWeChat(data);
    }

    public void onError(SHARE_MEDIA media, int action, Throwable error) {
        activity.showToast(error.getMessage());
    }

    public void onCancel(SHARE_MEDIA media, int action) {}
}

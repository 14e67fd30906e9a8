/*
 * Umeng authorization listener for UserInfoActivity. When authorization completes it calls
 * loginWeChat, ignoring the platform, action and returned data; start, error and cancel do
 * nothing.
 */
package com.ixvoto.nb.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class UserInfoAuthListener implements UMAuthListener
{
    final UserInfoActivity activity;
    UserInfoAuthListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    public void onStart(SHARE_MEDIA media) {}

    public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
        activity.loginWeChat();
    }

    public void onError(SHARE_MEDIA media, int action, Throwable error) {}

    public void onCancel(SHARE_MEDIA media, int action) {}
}

/*
 * Listener given to the social-share SDK from the task view screen; of its four callbacks only
 * onResult has code, so start, error and cancel pass without any message to the user.
 */
package com.ixvoto.nb.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Result of sharing the task. Only success gives feedback.
 */
class ShareCallback implements UMShareListener {
    final TaskManageViewActivity activity;

    ShareCallback(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The toast is the only sign on this screen that the share went through.
        activity.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}

package com.ixvoto.nb.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Receives the share SDK's callbacks and reacts only to a completed share, by showing a toast.
 */
class ShareResultListener implements UMShareListener {
    final ShareActivity activity;

    ShareResultListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        this.activity.showToast("分享成功");
    }

    /**
     * Cancel, error and start callbacks do nothing, so only a completed share gives the user
     * feedback.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}

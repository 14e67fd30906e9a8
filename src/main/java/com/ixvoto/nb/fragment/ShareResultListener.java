/*
 * Reacts to share outcomes reported by the Umeng share SDK: only a completed share shows a success
 * toast, while start, error and cancel pass silently without any feedback to the user.
 */
package com.ixvoto.nb.fragment;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final ShareFragment fragment;

    ShareResultListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        fragment.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable th) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}

/*
 * Receives the ID-card image upload result. On success, it hands the returned URL to
 * IdCardImageSetter on the UI thread, whichever thread reported the upload.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

class RealNameUploadCallback implements UploadHelper.UploadCallback {
    final RealNameActivity activity;

    RealNameUploadCallback(RealNameActivity realNameActivity) {
        this.activity = realNameActivity;
    }

    @Override
    public void onSuccess(String url) {
        this.activity.runOnUiThread(new IdCardImageSetter(this, url));
    }

    @Override
    public void onError() {
    }
}

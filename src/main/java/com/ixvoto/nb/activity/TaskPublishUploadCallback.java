/*
 * Receives the result of an image upload and stores the returned URL on TaskPublishActivity; the
 * error callback leaves the stored URL as it was.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

class TaskPublishUploadCallback implements UploadHelper.UploadCallback {
    final TaskPublishActivity activity;

    TaskPublishUploadCallback(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imageUrl) {
        this.activity.imageUrl = imageUrl;
    }

    @Override
    public void onError() {

    }
}

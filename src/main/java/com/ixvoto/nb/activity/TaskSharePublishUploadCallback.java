/*
 * Upload callback that writes the url reported on success into the activity's imageUrl,
 * overwriting any earlier value, so only the most recent successful upload is kept.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

//图片上传的回调
class TaskSharePublishUploadCallback implements UploadHelper.UploadCallback {
    final TaskSharePublishActivity activity;

    TaskSharePublishUploadCallback(TaskSharePublishActivity activity) {
        this.activity = activity;
    }

    //上传成功
    @Override
    public void onSuccess(String url) {
        activity.imageUrl = url;
    }

    //上传失败
    @Override
    public void onError() {
    }
}

/*
 * Receives the result of an UploadHelper upload for TaskPostStepActivity and stores the returned
 * path in the activity's uploadPath.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper.UploadCallback;

class TaskPostStepUploadCallback implements UploadCallback
{
    final TaskPostStepActivity activity;
    TaskPostStepUploadCallback(TaskPostStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        activity.uploadPath = path;
    }

    /**
     * On error uploadPath keeps whatever value it held before.
     */
    @Override
    public void onError() {}
}

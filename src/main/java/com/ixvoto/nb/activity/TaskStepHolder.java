package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

/**
 * Upload result of a step picture. The upload answers on the HTTP thread, so the URL is put into
 * the clicked step on the UI thread.
 */
class TaskStepHolder implements UploadHelper.UploadCallback {
    final TaskViewActivity activity;

    TaskStepHolder(TaskViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        activity.runOnUiThread(new StepContentUpdater(this, url));
    }

    @Override
    public void onError() {
    }
}

/*
 * Stores the path that a successful upload reports into the report activity's reasonImage field. A
 * failed upload is ignored, so reasonImage keeps whatever value it had before.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.UploadHelper;

class ReportUploadCallback implements UploadHelper.UploadCallback {
    final ReportActivity activity;

    ReportUploadCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String filePath) {
        activity.reasonImage = filePath;
    }

    @Override
    public void onError() {

    }
}

/*
 * Stores the uploaded photo's URL on the fragment; SubmitReportListener requires that URL before
 * it submits anything.
 */
package com.ixvoto.nb.view;

import com.ixvoto.nb.utils.UploadHelper;

class UploadResultListener implements UploadHelper.UploadCallback {
    final ReportDialogFragment fragment;

    UploadResultListener(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String photoUrl) {
        fragment.imageUrl = photoUrl;
    }

    @Override
    public void onError() {

    }
}

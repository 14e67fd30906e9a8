// Replacement for the unserved RxEasyHttp library (com.zhouyou.http): a BaseSubscriber that shows the dialog of its
// IProgressDialog (if it has one) when the subscription starts and dismisses it on error or completion.
package com.zhouyou.http.subsciber;

import android.app.Dialog;
import android.content.Context;

import com.zhouyou.http.exception.ApiException;

public abstract class ProgressSubscriber<T> extends BaseSubscriber<T> {
    private IProgressDialog progress;
    private Dialog dialog;

    public ProgressSubscriber() {
    }

    public ProgressSubscriber(Context context) {
        super(context);
    }

    public ProgressSubscriber(Context context, IProgressDialog progress) {
        super(context);
        this.progress = progress;
    }

    @Override
    public void onStart() {
        showProgress();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        super.onError(e);
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void showProgress() {
        if (progress == null) {
            return;
        }
        if (dialog == null) {
            dialog = progress.getDialog();
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

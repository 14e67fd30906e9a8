/*
 * Supplies the loading dialog for progress-aware requests: each getDialog call builds a fresh
 * ProgressDialog on the fragment's context with a loading message.
 */
package com.ixvoto.nb.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.zhouyou.http.subsciber.IProgressDialog;

class ShareProgressDialogProvider implements IProgressDialog {
    final ShareFragment fragment;

    ShareProgressDialogProvider(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public Dialog getDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this.fragment.context);
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner rather than a bar.
        progressDialog.setProgressStyle(0);
        progressDialog.setMessage("网络加载中...");
        return progressDialog;
    }
}

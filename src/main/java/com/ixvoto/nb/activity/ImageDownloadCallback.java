package com.ixvoto.nb.activity;

import android.content.Intent;
import android.net.Uri;

import com.ixvoto.nb.base.BaseActivity;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Download of a QR image (a step's, or the official account's through QrCodeDownloadCallback).
 * When the file is saved the gallery is told to scan it.
 */
class ImageDownloadCallback extends DownloadProgressCallBack<String> {
    final BaseActivity activity;

    ImageDownloadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
    }

    @Override
    public void onComplete(String path) {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        activity.showToast("二维码保存在" + path + "路径下");
    }

    @Override
    public void onError(ApiException e) {
        activity.showToast(e.getMessage());
    }
}

package com.ixvoto.nb.activity;

/**
 * Download of the official account's QR code. When the file is saved the gallery is told to scan
 * it, so it can be picked from WeChat's scanner.
 */
class QrCodeDownloadCallback extends ImageDownloadCallback {

    QrCodeDownloadCallback(BindingwxActivity activity) {
        super(activity);
    }
}

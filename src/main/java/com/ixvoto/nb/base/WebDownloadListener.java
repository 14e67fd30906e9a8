package com.ixvoto.nb.base;

import android.webkit.DownloadListener;

/**
 * Web 下载监听器
 */
class WebDownloadListener implements DownloadListener {

    final BaseWebActivity activity;

    /**
     * Keeps the activity so every download can be handed back to it.
     */
    WebDownloadListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Every download the page starts goes to BaseWebActivity.handleUrl. Only the URL is passed
     * on.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.handleUrl(url);
    }
}

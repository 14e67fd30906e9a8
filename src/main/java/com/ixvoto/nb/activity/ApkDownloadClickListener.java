/*
 * Starts an APK download when the bound view is clicked, using the update URL that GuideActivity
 * stored in its apkUrl field before the click.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.ixvoto.nb.R;

import download.app.apk.update.ApkDownloader;

class ApkDownloadClickListener implements View.OnClickListener {
    final GuideActivity activity;

    ApkDownloadClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ApkDownloader.getInstance(activity.activity)
                .setApkName("app.apk")
                .setApkUrl(activity.apkUrl)
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }
}

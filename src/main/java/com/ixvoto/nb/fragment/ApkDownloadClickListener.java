/*
 * Click handler that starts an APK download from the URL it was built with. It stores the
 * downloader instance on the fragment and then configures and starts it on each click.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import com.ixvoto.nb.R;

class ApkDownloadClickListener implements View.OnClickListener {
    final HomeFragment2 fragment;
    final String url;

    ApkDownloadClickListener(HomeFragment2 homeFragment2, String url) {
        this.fragment = homeFragment2;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The downloader is fetched from the fragment's context and kept on the fragment, so the
        // fragment holds the same object that is downloading.
        this.fragment.updateManager = download.app.apk.update.ApkDownloader.getInstance(this.fragment.context);
        // The saved file is always named app.apk, whatever the URL's own file name is.
        this.fragment.updateManager.setApkName("app.apk").setApkUrl(this.url).setSmallIcon(R.mipmap.ic_launcher).download();
    }
}

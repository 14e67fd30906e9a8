/*
 * Supplies a download manager whose download and cancel calls both return at once without acting;
 * the HomeFragment reference is only stored.
 */
package com.ixvoto.nb.fragment;

class HomeDownloadListener extends d.a.a.a.BaseDownloadManager {
    final HomeFragment fragment;

    @Override
    public void cancel() {
    }

    HomeDownloadListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void download(String apkUrl, String apkName, d.a.a.b.OnDownloadListener downloadCallback) {
    }
}

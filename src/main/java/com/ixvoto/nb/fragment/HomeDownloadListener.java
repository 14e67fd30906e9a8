package com.ixvoto.nb.fragment;

/**
 * Both callbacks are empty, so downloads are neither started nor cancelled here.
 */
class HomeDownloadListener extends d.a.a.a.a_2 {
    final HomeFragment fragment;

    @Override
    public void cancel() {
    }

    HomeDownloadListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void download(String str, String str2, d.a.a.b.b_2 downloadCallback) {
    }
}

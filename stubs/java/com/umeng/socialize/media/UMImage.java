// Stand-in for the Umeng share, sign-in and analytics service (its servers can't be reached here): an image to
// share, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}

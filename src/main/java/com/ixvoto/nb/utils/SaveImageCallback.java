package com.ixvoto.nb.utils;

import android.net.Uri;

/**
 * Result of ImageSaveRunnable: the saved file's Uri, or a failure.
 */
public interface SaveImageCallback {
    void onSuccess(Uri uri);

    void onFailure();
}

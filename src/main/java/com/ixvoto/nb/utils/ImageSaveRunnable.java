/*
 * Background task that decodes an image from a source path, writes it as PNG to a target file, and
 * reports the result through a callback.
 */
package com.ixvoto.nb.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

final class ImageSaveRunnable implements Runnable {
    final SaveImageCallback callback;
    final String filePath;
    final String sourcePath;

    ImageSaveRunnable(String filePath, String sourcePath, SaveImageCallback saveImageCallback) {
        this.filePath = filePath;
        this.sourcePath = sourcePath;
        this.callback = saveImageCallback;
    }

    @Override
    public void run() {
        try {
            File file = new File(this.filePath);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90 for this format.
            BitmapUtils.loadBitmap(this.sourcePath).compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Success is reported only after the stream is flushed and closed. It carries a file
            // Uri for the target path.
            this.callback.onSuccess(Uri.fromFile(file));
        } catch (Exception e) {
            // Any failure in opening, decoding or writing ends here. The callback hears about it
            // before the stack trace is logged.
            this.callback.onFailure();
            core.app.kit.log.LogHelper.e(Log.getStackTraceString(e));
        }
    }
}

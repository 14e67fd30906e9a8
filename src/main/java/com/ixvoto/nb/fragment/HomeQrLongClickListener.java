/*
 * On a long press, writes the held QR bitmap under AppConfig.SAVE_DIR and tells the user the saved
 * path. It then adds the file to the media store and asks the media scanner to index it.
 */
package com.ixvoto.nb.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.ixvoto.nb.utils.AppConfig;
import com.ixvoto.nb.utils.ImageCompressor;

import java.io.FileNotFoundException;

class HomeQrLongClickListener implements View.OnLongClickListener {
    final HomeFragment fragment;
    final Bitmap bitmap;

    HomeQrLongClickListener(HomeFragment homeFragment, Bitmap bitmap) {
        this.fragment = homeFragment;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onLongClick(View view) {
        String dir;
        // A null bitmap skips saving, the toast and the media steps.
        if (bitmap != null) {
            dir = ImageCompressor.saveBitmap(this.bitmap, AppConfig.SAVE_DIR);
            fragment.showToast("二维码保存在" + dir + "路径下");
            try {
                // insertImage reads the file at the returned path; if it is missing, the
                // FileNotFoundException is printed and the scan broadcast is skipped.
                MediaStore.Images.Media.insertImage(fragment.context.getContentResolver(), dir, "code", "");
                fragment.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + dir)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the long press unconsumed, so the view's normal click handling
        // can still run.
        return false;
    }
}

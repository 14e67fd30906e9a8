/*
 * Gallery choice of a BottomDialog in MsgInfoActivity: closes the dialog first, then opens the
 * system image picker on external storage images.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class MsgInfoGalleryClickListener implements View.OnClickListener {

    final MsgInfoActivity activity;
    final BottomDialog dialog;

    MsgInfoGalleryClickListener(MsgInfoActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back to MsgInfoActivity's onActivityResult under request code
        // 0x1234, so that handler has to check the same value.
        activity.startActivityForResult(getAlbum, 0x1234);
    }
}

/*
 * Handles the gallery choice of a bottom dialog: it closes the dialog, then opens the system image
 * picker. The picked image comes back to the activity under request code 0x1234.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class TaskViewGalleryClickListener implements View.OnClickListener {
    final TaskViewActivity activity;
    final BottomDialog dialog;

    TaskViewGalleryClickListener(TaskViewActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 0x1234);
    }
}

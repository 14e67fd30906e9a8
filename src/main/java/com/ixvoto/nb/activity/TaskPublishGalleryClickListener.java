/*
 * Handles the gallery row of TaskPublishActivity's picture dialog. It closes the bottom dialog,
 * then opens the system picker for an image from external media. The result returns to the
 * activity's onActivityResult under request 0x1234.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class TaskPublishGalleryClickListener implements View.OnClickListener {
    final TaskPublishActivity activity;
    final BottomDialog dialog;

    TaskPublishGalleryClickListener(TaskPublishActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 0x1234);
    }
}

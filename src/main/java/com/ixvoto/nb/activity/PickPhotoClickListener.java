package com.ixvoto.nb.activity;

import android.os.Build;
import android.view.View;

import com.ixvoto.nb.utils.CameraHelper;

/**
 * Opens the picture picker on click. From API 23 it requests storage-write permission first and
 * PermissionPickPhotoConsumer continues; older versions call selectPicture directly.
 */
class PickPhotoClickListener implements View.OnClickListener {

    final TaskPostStepActivity activity;

    PickPhotoClickListener(TaskPostStepActivity taskPostStepActivity) {
        this.activity = taskPostStepActivity;
    }

    @Override
    public void onClick(View view) {
        CameraHelper cameraHelper = new CameraHelper(this.activity.activity);
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.getPermissionHelper().request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(
                    new PermissionPickPhotoConsumer(this, cameraHelper));
            // Returning here stops the picker from opening before the permission result arrives.
            return;
        }
        cameraHelper.selectPicture(4660);
    }
}

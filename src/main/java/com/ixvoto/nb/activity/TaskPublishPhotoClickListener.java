package com.ixvoto.nb.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.ixvoto.nb.utils.CameraHelper;

/**
 * "Camera" row of the step picture dialog. Closes the dialog, then takes a photo once storage
 * access is granted; the photo path goes to imagePath, which request 1352 uploads.
 */
class TaskPublishPhotoClickListener implements View.OnClickListener {
    final TaskPublishActivity activity;
    final BottomDialog dialog;

    TaskPublishPhotoClickListener(TaskPublishActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        CameraHelper cameraHelper = new CameraHelper(activity.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getPermissionHelper().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new TaskPublishCameraPermissionConsumer(this, cameraHelper));
        } else {
            activity.imagePath = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
        }
    }
}

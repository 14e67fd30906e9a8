package com.ixvoto.nb.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

import com.ixvoto.nb.utils.CameraHelper;

/**
 * "Camera" row of the step picture dialog. Closes the dialog, then takes a photo once storage
 * access is granted; the photo path goes to imagePath, which request 1352 uploads.
 */
class TaskPublishPhotoClickListener implements View.OnClickListener {
    final TaskPublishActivity activity;
    final e_2 dialog;

    TaskPublishPhotoClickListener(TaskPublishActivity activity, e_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        CameraHelper cameraHelper = new CameraHelper(activity.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getPermissionHelper().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionConsumer(this, cameraHelper));
        } else {
            activity.imagePath = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
        }
    }
}

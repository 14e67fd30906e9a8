/*
 * Starts a camera capture on click. On API 23 and above it first requests storage-write permission
 * and lets a permission consumer continue; older versions capture straight away.
 */
package com.ixvoto.nb.activity;

import android.os.Build;
import android.view.View;

import com.ixvoto.nb.utils.CameraHelper;

class CameraClickListener implements View.OnClickListener {
    final TaskPostStepActivity activity;

    CameraClickListener(TaskPostStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CameraHelper cameraHelper = new CameraHelper(this.activity.activity);
        if (Build.VERSION.SDK_INT >= 23) {
            this.activity.getPermissionHelper().request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new TaskPostStepCameraPermissionConsumer(this, cameraHelper));
            // Returning here stops the camera from opening before the permission result arrives.
            return;
        }
        // The file name is the current time in milliseconds plus .jpg, so a click at 12345 ms
        // names the photo 12345.jpg.
        cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
    }
}

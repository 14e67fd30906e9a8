/*
 * Click handler for the camera option in RealNameActivity's bottom dialog. It closes the dialog,
 * then takes a photo through CameraHelper. On API 23 and above it first asks for external-storage
 * write permission and hands the result to RealNameCameraPermissionConsumer. On older versions the
 * camera starts at once and the value takeCamera returns is kept in the activity's tempPhotoPath.
 */
package com.ixvoto.nb.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.ixvoto.nb.utils.CameraHelper;

class RealNameCameraClickListener implements View.OnClickListener
{
    final RealNameActivity activity;
    final BottomDialog dialog;
    RealNameCameraClickListener(RealNameActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        CameraHelper picker = new CameraHelper(activity.activity);
        // Runtime permissions only exist from API 23; below that the manifest grant is enough, so
        // no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getPermissionHelper()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new RealNameCameraPermissionConsumer(this, picker));
        } else {
            // Must match the file name and code used in RealNameCameraPermissionConsumer.
            activity.tempPhotoPath = picker.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
        }
    }
}

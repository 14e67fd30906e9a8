/*
 * Closes the bottom dialog, then starts a photo capture. From API 23 on, storage write permission
 * is requested first and the result goes to a consumer holding the camera helper; on older
 * versions the camera opens at once.
 */
package com.ixvoto.nb.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

import com.ixvoto.nb.utils.CameraHelper;

class MsgInfoCameraListener implements View.OnClickListener {

    final MsgInfoActivity activity;
    final BottomDialog dialog;

    MsgInfoCameraListener(MsgInfoActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        CameraHelper cameraHelper = new CameraHelper(activity.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getPermissionHelper().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new MsgInfoCameraPermissionConsumer(this, cameraHelper));
        } else {
            // Names the file after the current time in milliseconds and keeps the returned path on
            // the activity.
            activity.cameraPath = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 0x0548);
        }
    }
}

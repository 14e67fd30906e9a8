/*
 * Receives the camera permission result for real-name verification. When it is granted, the camera
 * is started through CameraHelper and the returned photo path is kept on the activity; otherwise a
 * toast asks the user to grant the permission.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class RealNameCameraPermissionConsumer implements Consumer<Boolean>
{
    final RealNameCameraClickListener owner;
    final CameraHelper picker;
    RealNameCameraPermissionConsumer(RealNameCameraClickListener owner, CameraHelper picker) {
        this.owner = owner;
        this.picker = picker;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // The file name is the current time in milliseconds plus ".jpg", so a time of 1234
            // gives "1234.jpg" and each shot gets a fresh name.
            owner.activity.tempPhotoPath = picker.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
        } else {
            ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
        }
    }
}

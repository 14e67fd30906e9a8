/*
 * Handles the permission result for a step camera button. When access is granted, it starts a
 * capture to a file named by the current time in milliseconds and stores the returned path on the
 * owner's activity. Otherwise it shows a toast.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

class TaskPostStepCameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    /**
     * The owner is used only to reach its activity.
     */
    final CameraClickListener owner;
    final CameraHelper camera;

    TaskPostStepCameraPermissionConsumer(CameraClickListener owner, CameraHelper camera) {
        this.owner = owner;
        this.camera = camera;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            owner.activity.cameraPath = camera.takeCamera(System.currentTimeMillis() + ".jpg", 0x0548);
        } else {
            ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
        }
    }
}

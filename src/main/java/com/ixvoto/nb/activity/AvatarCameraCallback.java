/*
 * Receives the Boolean result of a permission request; when it is true, starts a camera capture
 * through the CameraHelper and stores the returned path in the activity reached through the owning
 * listener.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class AvatarCameraCallback implements Consumer<Boolean> {
    final AvatarPickDialogListener owner;
    final CameraHelper picker;

    AvatarCameraCallback(AvatarPickDialogListener owner, CameraHelper picker) {
        this.owner = owner;
        this.picker = picker;
    }

    @Override
    public void accept(Boolean allow) throws Exception {
        if (allow) {
            // The file name is the current time in milliseconds plus .jpg, so captures made in
            // different milliseconds get different names; 1352 is passed through unchanged.
            owner.activity.imagePath = picker.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
        } else {
            // When permission is refused, only a toast is shown and imagePath is left unchanged.
            ToastUtils.showToast("\u8bf7\u7ed9APP\u6388\u6743\uff0c\u5426\u5219\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01");
        }
    }
}

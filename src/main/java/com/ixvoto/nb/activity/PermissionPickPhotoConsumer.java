/*
 * Receives the storage-permission result. When permission is granted it opens the picture picker
 * with 4660, the same value the pick-photo listener passes without a check; otherwise it shows a
 * toast asking the user to grant access.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class PermissionPickPhotoConsumer implements Consumer<Boolean> {
    final PickPhotoClickListener clickListener;
    final CameraHelper picker;

    PermissionPickPhotoConsumer(PickPhotoClickListener clickListener, CameraHelper cameraHelper) {
        this.clickListener = clickListener;
        this.picker = cameraHelper;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            this.picker.selectPicture(4660);
        } else
            ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
    }
}

/*
 * Receives the result of the storage permission request made by PhotoPickClickListener. If it is
 * granted, the camera starts; if it is refused, a toast asks the user to grant the permission.
 */
package com.ixvoto.nb.view;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Boolean> { CameraPermissionConsumer(PhotoPickClickListener owner, CameraHelper cameraHelper) {
     this.owner = owner;
     this.cameraHelper = cameraHelper;
}
 final PhotoPickClickListener owner;
 final CameraHelper cameraHelper;

 @Override
 public void accept(Boolean aBoolean) throws Exception {
     if (aBoolean) {
         // The current time in milliseconds names the file, so two captures get different names
         // unless they fall in the same millisecond.
         owner.fragment.cameraPhoto = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
     } else {
         ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
     }
 }
}

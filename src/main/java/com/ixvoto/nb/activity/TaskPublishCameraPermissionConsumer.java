/*
 * Handles the storage permission result for TaskPublishActivity's camera row. If granted, it
 * launches the camera under request 1352 and stores the millisecond-named file path in imagePath.
 * If denied, it only shows a toast.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class TaskPublishCameraPermissionConsumer implements Consumer<Boolean> {
  final TaskPublishPhotoClickListener handler;

  final CameraHelper cameraHelper;

  TaskPublishCameraPermissionConsumer(TaskPublishPhotoClickListener handler, CameraHelper cameraHelper) {
    this.handler = handler;
    this.cameraHelper = cameraHelper;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {
      handler.activity.imagePath = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
    } else {
      ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
    }
  }
}

/*
 * Receives the outcome of a camera permission request made for MsgInfoCameraListener. When
 * granted, CameraHelper starts a capture and the path it returns goes into the outer listener's
 * activity as cameraPath; when refused, a toast asks for the permission.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

class MsgInfoCameraPermissionConsumer
  implements io.reactivex.functions.Consumer<Boolean>
{
  final MsgInfoCameraListener outer;
  final CameraHelper utils;
  
  MsgInfoCameraPermissionConsumer(MsgInfoCameraListener outer, CameraHelper utils)
  {
    this.outer = outer;
    this.utils = utils;
  }
  
  @Override
  public void accept(Boolean granted)
    throws Exception
  {
    if (granted.booleanValue())
    {
      // The millisecond timestamp gives each capture its own file name.
      outer.activity.cameraPath = utils.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
    }
    else
    {
      ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
    }
  }
}

/*
 * Runs after the camera permission request from TakeCameraClickListener. When granted, it has
 * CameraHelper take a photo and stores the returned path on the activity as pendingImagePath;
 * otherwise it shows a toast asking for the permission.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.utils.CameraHelper;
import com.ixvoto.nb.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class TaskCameraPermissionCallback implements Consumer<Boolean> {
            final TakeCameraClickListener outer;
            final CameraHelper permissionHelper;
            TaskCameraPermissionCallback(TakeCameraClickListener outer,CameraHelper permissionHelper){
                this.outer = outer;
                this.permissionHelper = permissionHelper;
            }
            @Override
            public void accept(Boolean granted) throws Exception {
                if(granted){
                    // The file is named after the current time in milliseconds, e.g.
                    // 1234567890123.jpg.
                    outer.activity.pendingImagePath = permissionHelper.takeCamera(System.currentTimeMillis()+".jpg", 1352);
                }else{
                    ToastUtils.showToast("请给APP授权，否则功能无法正常使用！");
                }
            }
        }

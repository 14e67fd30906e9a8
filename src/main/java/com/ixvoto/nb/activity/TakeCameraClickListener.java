/*
 * Click handler for the camera row of a task screen's bottom dialog: it closes the dialog and
 * starts a photo through CameraHelper. On Android 6.0 and later it first requests storage write
 * permission and lets TaskCameraPermissionCallback continue; older systems shoot at once.
 */
package com.ixvoto.nb.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.ixvoto.nb.utils.CameraHelper;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class TakeCameraClickListener implements View.OnClickListener {

    final TaskViewActivity activity;
    final BottomDialog dialog;

    TakeCameraClickListener(TaskViewActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        CameraHelper uploadHelper = new CameraHelper(activity.activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //在此方法中去申请权限
            activity.getPermissionHelper().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new TaskCameraPermissionCallback(this, uploadHelper));
        } else {
            //6.0以下系统无需动态申请权限，直接拍照
            String fileName = System.currentTimeMillis() + ".jpg";
            // The file name is the current time in milliseconds plus .jpg, 1352 goes along as the
            // request code, and the returned path is kept as pendingImagePath.
            activity.pendingImagePath = uploadHelper.takeCamera(fileName, 1352);
        }
    }

}

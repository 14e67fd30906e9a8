/*
 * Handles the camera option of the photo bottom sheet. It closes the sheet, starts the camera and
 * stores the returned photo on the fragment's cameraPhoto field.
 */
package com.ixvoto.nb.view;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.ixvoto.nb.utils.CameraHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class PhotoPickClickListener implements View.OnClickListener { PhotoPickClickListener(ReportDialogFragment fragment, BottomDialog dialog) {
         this.fragment = fragment;
         this.dialog = dialog;
     }
     final ReportDialogFragment fragment;
     final BottomDialog dialog;

     @Override
     public void onClick(View v) {
         dialog.close();
         CameraHelper mCameraHelper = new CameraHelper(fragment.getActivity());
         // From API level M, storage access is a runtime permission, so the camera starts only in
         // CameraPermissionConsumer once the request returns. Older levels grant the permission at
         // install time and start the camera directly.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
             rxPermissions.setLogging(c.a.a.LogSwitch.on);
             rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                     .subscribe(new CameraPermissionConsumer(this, mCameraHelper));
         } else {
             fragment.cameraPhoto = mCameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
         }
     }
}

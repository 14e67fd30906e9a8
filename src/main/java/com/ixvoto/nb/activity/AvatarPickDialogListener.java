/*
 * Handles the avatar source dialog: choice 0 opens the camera, 1 opens the gallery picker, 2
 * closes the dialog, and any other index is ignored.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.ixvoto.nb.utils.CameraHelper;

class AvatarPickDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    AvatarPickDialogListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                CameraHelper cameraHelper = new CameraHelper(this.activity.activity);
                // From API 23 storage is a runtime permission, so it is requested first and
                // AvatarCameraCallback starts the camera once it is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    this.activity.getPermissionHelper().request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new AvatarCameraCallback(this, cameraHelper));
                } else {
                    // The file is named after the current time in milliseconds plus .jpg, and the
                    // returned path is kept in imagePath.
                    this.activity.imagePath = cameraHelper.takeCamera(System.currentTimeMillis() + ".jpg", 1352);
                }
                return;
            case 1:
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back through the activity's result handling under request
                // code 4661.
                this.activity.startActivityForResult(intent, 4661);
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}

/*
 * Click handler for the gallery option in RealNameActivity's bottom dialog. It closes the dialog
 * and starts the system image picker; the chosen image comes back to the activity's
 * onActivityResult under request code 4660.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class RealNameGalleryClickListener implements View.OnClickListener
{
    final RealNameActivity activity;
    final BottomDialog dialog;
    RealNameGalleryClickListener(RealNameActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        // ACTION_PICK on the external images content URI lets the user choose one stored image and
        // returns its content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 4660);
    }
}

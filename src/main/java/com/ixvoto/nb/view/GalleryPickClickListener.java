/*
 * Closes the photo bottom sheet and opens the system image picker from the fragment.
 */
package com.ixvoto.nb.view;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class GalleryPickClickListener implements View.OnClickListener { GalleryPickClickListener(ReportDialogFragment fragment, BottomDialog dialog) {
         this.fragment = fragment;
         this.dialog = dialog;
     }
     final ReportDialogFragment fragment;
     final BottomDialog dialog;

     @Override
     public void onClick(View v) {
         dialog.close();
         //打开图库
         Intent inttPic = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
         // The picker is started through the fragment, so the chosen image comes back to the
         // fragment's onActivityResult under request code 4660.
         fragment.startActivityForResult(inttPic, 4660);
     }
}

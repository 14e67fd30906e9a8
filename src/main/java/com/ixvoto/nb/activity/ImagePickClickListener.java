/*
 * Click listener that closes the bottom dialog, then starts the system picker for an image from
 * external media storage.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class ImagePickClickListener
  implements View.OnClickListener
{
  final TaskAuditActivity activity;
  final BottomDialog dialog;
  
  ImagePickClickListener(TaskAuditActivity activity, BottomDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.close();
    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    // The picked image comes back to TaskAuditActivity's onActivityResult with request code 4660,
    // which that handler has to match.
    activity.startActivityForResult(intent, 4660);
  }
}

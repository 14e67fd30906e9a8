/*
 * Click listener that asks its ReportDialogFragment to show the photo selection dialog.
 */
package com.ixvoto.nb.view;

import android.view.View;

class ReportActionListener implements View.OnClickListener { ReportActionListener(ReportDialogFragment fragment) {
     this.fragment = fragment;
}
 final ReportDialogFragment fragment;

 @Override
 public void onClick(View view) {
                fragment.showPhotoDialog();
     }
}

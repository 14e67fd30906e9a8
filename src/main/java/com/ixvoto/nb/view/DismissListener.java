/*
 * Click listener that dismisses the ReportDialogFragment it was built with when its view is
 * clicked.
 */
package com.ixvoto.nb.view;

import android.view.View;

class DismissListener implements View.OnClickListener { DismissListener(ReportDialogFragment fragment) {
     this.fragment = fragment;
}
 final ReportDialogFragment fragment;

 @Override
 public void onClick(View view) {
        fragment.dismiss();
 }
}

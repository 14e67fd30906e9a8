/*
 * Click listener that dismisses the ReportDialogFragment it was built with, whichever view was
 * clicked.
 */
package com.ixvoto.nb.view;

import android.view.View;

class CancelFragmentListener implements View.OnClickListener { CancelFragmentListener(ReportDialogFragment fragment) {
     this.fragment = fragment;
}
 final ReportDialogFragment fragment;

 @Override
 public void onClick(View view) {
            fragment.dismiss();
     }
}

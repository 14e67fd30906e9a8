package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Calls close on its BottomDialog; the fragment reference is stored but not used here.
 */
class DialogCloseListener implements View.OnClickListener {  DialogCloseListener(ReportDialogFragment fragment, BottomDialog dialog) {                    this.fragment = fragment;                     this.dialog = dialog;
     }

     final ReportDialogFragment fragment;
     final BottomDialog dialog;

     @Override
     public void onClick(View v) {
            dialog.close();
     }
}

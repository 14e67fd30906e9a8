package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Calls close on its e_2; the fragment reference is stored but not used here.
 */
class DialogCloseListener implements View.OnClickListener {  DialogCloseListener(ReportDialogFragment fragment, e_2 dialog) {                    this.fragment = fragment;                     this.dialog = dialog;
     }

     final ReportDialogFragment fragment;
     final e_2 dialog;

     @Override
     public void onClick(View v) {
            dialog.close();
     }
}

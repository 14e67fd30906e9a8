package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Calls close on the e_2 it was built with when the negative button is clicked.
 */
final class ConfirmCloseListener implements View.OnClickListener { ConfirmCloseListener(e_2 dialog) {
     this.dialog = dialog;
}

 final e_2 dialog;

 @Override
 public void onClick(View v) {
            dialog.close();
     }
}

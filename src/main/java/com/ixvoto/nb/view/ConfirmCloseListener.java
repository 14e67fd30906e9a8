package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Calls close on the BottomDialog it was built with when the negative button is clicked.
 */
final class ConfirmCloseListener implements View.OnClickListener { ConfirmCloseListener(BottomDialog dialog) {
     this.dialog = dialog;
}

 final BottomDialog dialog;

 @Override
 public void onClick(View v) {
            dialog.close();
     }
}

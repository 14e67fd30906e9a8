package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Calls close on its BottomDialog when the close view is clicked.
 */
final class CancelCloseListener implements View.OnClickListener {
    final BottomDialog dialog;

    CancelCloseListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
    }
}

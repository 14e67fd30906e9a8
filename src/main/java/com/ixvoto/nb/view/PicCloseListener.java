package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Calls close on its BottomDialog when the picture view is clicked.
 */
final class PicCloseListener implements View.OnClickListener {
    final BottomDialog dialog;

    PicCloseListener(BottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
    }
}

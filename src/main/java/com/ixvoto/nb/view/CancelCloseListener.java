package com.ixvoto.nb.view;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Calls close on its e_2 when the close view is clicked.
 */
final class CancelCloseListener implements View.OnClickListener {
    final e_2 dialog;

    CancelCloseListener(e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
    }
}

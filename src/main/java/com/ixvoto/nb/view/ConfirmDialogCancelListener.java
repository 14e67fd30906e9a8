/*
 * Click handler that only closes the ConfirmDialog it was built with.
 */
package com.ixvoto.nb.view;

import android.view.View;

/**
 * Negative button: closes the dialog only.
 */
class ConfirmDialogCancelListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmDialogCancelListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
    }
}

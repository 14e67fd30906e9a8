package com.ixvoto.nb.view;

import android.view.View;

/**
 * Positive button: closes the dialog, then runs the listener set at click time, if any.
 */
class ConfirmDialogConfirmListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmDialogConfirmListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.close();
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}

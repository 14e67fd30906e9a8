package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.InputDialog;

/**
 * Confirm button of the pin-to-top dialog. The typed text plays no part; it closes the dialog and
 * requests the pin (type 1).
 */
class TopConfirmListener implements InputDialog.InputListener {
    final TaskManageViewActivity activity;

    TopConfirmListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String input) {
        activity.inputDialog.close();
        activity.requestTaskTop(1, false);
    }
}

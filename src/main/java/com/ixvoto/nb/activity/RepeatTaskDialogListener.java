package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Confirm button of the "同类任务" warning. The dialog closes itself; confirming only acknowledges
 * the warning, and the submit button keeps its sign-up action.
 */
class RepeatTaskDialogListener implements ConfirmDialog.ConfirmListener {
    final TaskViewActivity activity;

    RepeatTaskDialogListener(TaskViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}

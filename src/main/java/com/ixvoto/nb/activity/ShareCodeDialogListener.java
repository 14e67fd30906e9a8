package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Confirm button of the "share code copied" dialog: opens WeChat so the code can be pasted.
 */
class ShareCodeDialogListener implements ConfirmDialog.ConfirmListener {
    final TaskManageViewActivity activity;

    ShareCodeDialogListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openChatApp(false);
    }
}

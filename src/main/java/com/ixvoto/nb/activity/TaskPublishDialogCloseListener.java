/*
 * Click handler for TaskPublishActivity that closes the BottomDialog given to its constructor; the
 * activity reference is stored beside it.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Only closes the BottomDialog; it starts no request.
 */
class TaskPublishDialogCloseListener implements View.OnClickListener {
    final TaskPublishActivity activity;
    final BottomDialog dialog;

    TaskPublishDialogCloseListener(TaskPublishActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
    }
}

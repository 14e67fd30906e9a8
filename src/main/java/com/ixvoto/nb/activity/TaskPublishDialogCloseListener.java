package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Only closes the e_2; it starts no request.
 */
class TaskPublishDialogCloseListener implements View.OnClickListener {
    final TaskPublishActivity activity;
    final e_2 dialog;

    TaskPublishDialogCloseListener(TaskPublishActivity activity, e_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
    }
}

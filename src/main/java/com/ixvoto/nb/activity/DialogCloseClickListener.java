/*
 * Click handler that closes the bottom dialog given at construction; the dialog is fixed per
 * instance, so each dialog needs its own listener.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class DialogCloseClickListener implements View.OnClickListener {
    final BottomDialog dialog;
    
    final TaskViewActivity activity;

    DialogCloseClickListener(TaskViewActivity taskViewActivity, BottomDialog dialog) {
        this.activity = taskViewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.close();
    }
}

package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Closes the dialog it was built with when the bound view is tapped.
 */
class DialogCloseClickListener implements View.OnClickListener {
    final e_2 val$dialog;
    
    final TaskViewActivity activity;

    DialogCloseClickListener(TaskViewActivity taskViewActivity, e_2 dialog) {
        this.activity = taskViewActivity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$dialog.close();
    }
}

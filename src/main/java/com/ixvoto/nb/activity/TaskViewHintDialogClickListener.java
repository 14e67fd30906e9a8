/*
 * Closes the task hint dialog on click and, if the box is ticked, saves the isShowTaskHint
 * preference as true.
 */
package com.ixvoto.nb.activity;

import android.view.View;
import android.widget.CheckBox;

import lib.base.core.cache.PreferenceHelper;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class TaskViewHintDialogClickListener implements View.OnClickListener {
    final CheckBox checkBox;
    final BottomDialog dialog;
    final TaskViewActivity activity;

    TaskViewHintDialogClickListener(TaskViewActivity taskViewActivity, BottomDialog dialog, CheckBox checkBox) {
        this.activity = taskViewActivity;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        this.dialog.close();
        // An unticked box leaves the stored flag as it was rather than clearing it.
        if (this.checkBox.isChecked()) {
            PreferenceHelper.getInstance(this.activity.context).putBoolean("isShowTaskHint", true);
        }
    }
}

/*
 * Dismisses TaskManageActivity's dialog on click; the dialog must already exist, since the field
 * is used directly.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskManageDismissListener implements View.OnClickListener {
    final TaskManageActivity activity;

    TaskManageDismissListener(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

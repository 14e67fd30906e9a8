/*
 * Dismisses TaskMineActivity2's confirm dialog on a tap; confirmDialog is read at click time and
 * must already be set.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskMineDeleteDismissClickListener implements View.OnClickListener {
    final TaskMineActivity2 activity;

    TaskMineDeleteDismissClickListener(TaskMineActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmDialog.dismiss();
    }
}

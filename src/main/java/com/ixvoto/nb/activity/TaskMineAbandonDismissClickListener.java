/*
 * Click listener with no debouncing that reads TaskMineActivity.confirmDialog at tap time, so that
 * field must be set before the tap or dismiss throws.
 */
package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Closes the confirm dialog without cancelling anything.
 */
class TaskMineAbandonDismissClickListener implements View.OnClickListener {
    final TaskMineActivity activity;

    TaskMineAbandonDismissClickListener(TaskMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}

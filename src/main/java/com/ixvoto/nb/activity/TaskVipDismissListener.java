/*
 * Closes the VIP confirm dialog and nothing more, so no upgrade is submitted.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskVipDismissListener implements View.OnClickListener {

    final TaskVipActivity activity;

    TaskVipDismissListener(TaskVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}

/*
 * Click listener that only closes the audit screen's confirm popup and takes no audit action.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskAuditDismissListener implements View.OnClickListener {

    final TaskAuditActivity activity;

    TaskAuditDismissListener(TaskAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmPopup.dismiss();
    }
}

/*
 * Dismisses the confirm popup, then calls the audit screen's taskAuditAction with 1 and an empty
 * string.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskAuditDeleteListener implements View.OnClickListener {

    final TaskAuditActivity activity;

    TaskAuditDeleteListener(TaskAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmPopup.dismiss();
        activity.taskAuditAction(1, "");
    }
}

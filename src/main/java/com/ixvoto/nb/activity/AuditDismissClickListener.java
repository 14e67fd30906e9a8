/*
 * Dismisses the audit activity's dialog on click; the body is the same as the cancel listener's,
 * so both close the same dialog field.
 */
package com.ixvoto.nb.activity;

import android.view.View;

/*
 * 忽略listener
 * */
class AuditDismissClickListener implements View.OnClickListener {
    final TaskAuditActivity activity;

    AuditDismissClickListener(TaskAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

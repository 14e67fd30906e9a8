/*
 * Closes the audit activity's dialog when the cancel button is clicked, reading the dialog field
 * at click time.
 */
package com.ixvoto.nb.activity;

import android.view.View;

/*
 * 点击取消按钮
 * */
class AuditCancelClickListener implements View.OnClickListener {
    final TaskAuditActivity activity;

    AuditCancelClickListener(TaskAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

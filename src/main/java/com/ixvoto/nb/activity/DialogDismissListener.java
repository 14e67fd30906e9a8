/*
 * Calls refresh on the activity held by the owning TaskAuditConfirmListener whenever the dialog is
 * dismissed, by whatever means.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final TaskAuditConfirmListener owner;

    DialogDismissListener(TaskAuditConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.refresh();
    }
}

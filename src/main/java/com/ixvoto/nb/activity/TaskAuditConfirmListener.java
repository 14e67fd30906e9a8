/*
 * Acts on confirmation of TaskAuditLogActivity's dialog: type 1 audits the item at position, and
 * any other type opens a report dialog for that item.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.ReportDialogFragment;

class TaskAuditConfirmListener implements ConfirmDialog.ConfirmListener {

    final TaskAuditLogActivity activity;
    final int type;
    final int position;

    TaskAuditConfirmListener(TaskAuditLogActivity taskAuditLogActivity, int i, int i2) {
        activity = taskAuditLogActivity;
        type = i;
        position = i2;
    }

    @Override
    public void onConfirm() {
        // The confirm dialog is closed before either path runs.
        activity.confirmDialog.close();
        if (type == 1) {
            activity.auditTask(position);
            return;
        }
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        // The report dialog receives the item's TUID under "id" and its UID under "cuid".
        bundle.putInt("id", activity.getItem(position).getTUID());
        bundle.putInt("cuid", activity.getItem(position).getUID());
        reportDialogFragment.setArguments(bundle);
        reportDialogFragment.show(activity.getSupportFragmentManager(), "report");
        // The dismiss listener is attached after show(), wrapping this confirm listener.
        reportDialogFragment.setOnDismissListener(new DialogDismissListener(this));
    }

}

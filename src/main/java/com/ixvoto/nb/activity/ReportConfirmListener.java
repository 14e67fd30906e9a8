/*
 * Confirm handler for the task report dialog. It closes the dialog, then approves the item at the
 * stored position when type is 1; for any other type it cancels that item by its TUID and task ID.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.ConfirmDialog;

class ReportConfirmListener implements ConfirmDialog.ConfirmListener {

    final TaskReportActivity activity;
    final int type;
    final int position;

    ReportConfirmListener(TaskReportActivity activity, int type, int position) {
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.close();
        if (type == 1) {
            activity.approveTask(position);
        } else {
            activity.cancelTask("" + activity.getItem(position).getTUID(), "" + activity.getItem(position).getTaskID());
        }
    }
}

/*
 * Closes the VIP confirm dialog on click. It submits the VIP upgrade unless the activity's vipType
 * is 3, in which case the dialog only closes.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskVipConfirmListener implements View.OnClickListener {

    final TaskVipActivity activity;

    TaskVipConfirmListener(TaskVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        if (activity.vipType != 3) {
            activity.submitVipUpgrade();
        }
    }
}

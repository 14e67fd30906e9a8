package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Negative button of the red packet dialog: closes it without sending.
 */
class PackageCancelListener implements View.OnClickListener {
    final TaskManageViewActivity activity;

    PackageCancelListener(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.packageDialog.dismiss();
    }
}

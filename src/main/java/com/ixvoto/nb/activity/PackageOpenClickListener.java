package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Open button of the red packet dialog: closes the dialog and claims the packet at position.
 */
class PackageOpenClickListener implements View.OnClickListener {
    final PackageActivity activity;
    final int position;

    PackageOpenClickListener(PackageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.receiveRed(position);
    }
}

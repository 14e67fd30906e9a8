/*
 * Dismisses the red packet dialog of PackageActivity. The dialog field is read at click time, so
 * whichever dialog the activity holds then is the one closed.
 */
package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Close button of the red packet dialog.
 */
class PackageCloseClickListener implements View.OnClickListener {
    final PackageActivity activity;

    PackageCloseClickListener(PackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}

/*
 * Dismisses the share screen's share dialog on click. The dialog field must be set beforehand,
 * because it is not null-checked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShareDismissListenerTwo implements View.OnClickListener {

    final ShareActivity activity;

    ShareDismissListenerTwo(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareDialog.dismiss();
    }
}

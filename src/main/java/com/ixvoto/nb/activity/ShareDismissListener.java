/*
 * Click listener that only dismisses the share screen's poster popup. The popup must already
 * exist, because it is used without a null check.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShareDismissListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareDismissListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.posterPopup.dismiss();
    }
}

/*
 * Click handler for a VipActivity dialog that hands off to requestBeVip. The dialog it closes is
 * the instance passed to its constructor, not one read from the activity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Closes the BottomDialog first, then sends the request for VIP.
 */
class VipDialogCloseListener implements View.OnClickListener {
    final VipActivity activity;
    final BottomDialog dialog;

    VipDialogCloseListener(VipActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        activity.requestBeVip();
    }
}

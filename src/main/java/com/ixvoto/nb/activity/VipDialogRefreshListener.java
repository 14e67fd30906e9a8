/*
 * Click handler for a VipActivity dialog that ends by calling getDataFromServer, so the VIP screen
 * loads again once the BottomDialog passed to its constructor is closed.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

/**
 * Closes the BottomDialog, then reloads the VIP data.
 */
class VipDialogRefreshListener implements View.OnClickListener {
    final VipActivity activity;
    final BottomDialog dialog;

    VipDialogRefreshListener(VipActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        activity.getDataFromServer();
    }
}

package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Closes the e_2, then reloads the VIP data.
 */
class VipDialogRefreshListener implements View.OnClickListener {
    final VipActivity activity;
    final e_2 dialog;

    VipDialogRefreshListener(VipActivity activity, e_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.close();
        activity.getDataFromServer();
    }
}

/*
 * Dismisses MyAssetsActivity's recharge dialog on click. rechargeDialog is read only at click
 * time, so it must be set before the click happens.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class MyAssetsCloseClickListener implements View.OnClickListener {
    final MyAssetsActivity activity;

    MyAssetsCloseClickListener(MyAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rechargeDialog.dismiss();
    }
}

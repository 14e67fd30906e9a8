/*
 * Closes WithdrawActivity's payModeDialog when clicked, without submitting anything or changing
 * the entered amount.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class WithdrawDismissListener implements View.OnClickListener{
    final WithdrawActivity activity;
    WithdrawDismissListener(WithdrawActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.payModeDialog.dismiss();
    }
}

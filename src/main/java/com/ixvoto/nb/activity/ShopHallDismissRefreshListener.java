/*
 * On click, dismisses ShopHallActivity's recommendDialog and then calls requestSetTop, so the
 * dialog is gone before the request starts.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShopHallDismissRefreshListener implements View.OnClickListener {
    final ShopHallActivity activity;

    ShopHallDismissRefreshListener(ShopHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recommendDialog.dismiss();
        activity.requestSetTop();
    }
}

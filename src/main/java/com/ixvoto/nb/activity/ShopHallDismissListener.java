/*
 * Click handler that only dismisses ShopHallActivity's recommendDialog; it sends no request.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShopHallDismissListener implements View.OnClickListener {
    final ShopHallActivity activity;

    ShopHallDismissListener(ShopHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recommendDialog.dismiss();
    }
}

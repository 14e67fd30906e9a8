/*
 * On click, opens VipActivity through Router, using ShopHallActivity's own activity field as the
 * starting context.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class ShopHallVipClickListener implements View.OnClickListener {
    final ShopHallActivity activity;

    ShopHallVipClickListener(ShopHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Router.newIntent(activity.activity).to(VipActivity.class).launch();
    }
}

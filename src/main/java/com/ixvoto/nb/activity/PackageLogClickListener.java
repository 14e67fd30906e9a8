package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.PackageBean;

/**
 * "Details" link of the red packet dialog: closes the dialog and opens the packet's claim log.
 * Nothing has been claimed from here, so redmoney is "0.0".
 */
class PackageLogClickListener implements View.OnClickListener {
    final PackageActivity activity;
    final int position;

    PackageLogClickListener(PackageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        PackageBean.RedsBean red = activity.getItem(position);
        Router.newIntent(activity.activity)
                .putInt("id", red.getTRedID())
                .putString("header", red.getHeader())
                .putString("uid", "" + red.getUID())
                .putString("redmoney", "0.0")
                .to(PackageLogActivity.class)
                .launch();
    }
}

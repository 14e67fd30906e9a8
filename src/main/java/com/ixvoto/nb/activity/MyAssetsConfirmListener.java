/*
 * Confirm action for a ConfirmDialog on TaskSharePublishActivity: pressing confirm opens
 * MyAssetsActivity through the Router with no extras.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

class MyAssetsConfirmListener implements ConfirmDialog.ConfirmListener
{
    final TaskSharePublishActivity activity;
    MyAssetsConfirmListener(TaskSharePublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Router.newIntent(activity.activity)
                .to(MyAssetsActivity.class)
                .launch();
    }
}

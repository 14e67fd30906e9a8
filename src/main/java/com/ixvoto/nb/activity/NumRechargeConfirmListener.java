/*
 * Opens MyAssetsActivity when the user confirms the recharge prompt. It reaches the starting
 * context through the activity held by its owner AmountConfirmListener.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Recharge button of the low-balance dialog. It opens MyAssetsActivity.
 */
class NumRechargeConfirmListener implements ConfirmDialog.ConfirmListener {

    final AmountConfirmListener owner;

    NumRechargeConfirmListener(AmountConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        Router.newIntent(owner.activity.activity)
                .to(MyAssetsActivity.class).launch();
    }
}

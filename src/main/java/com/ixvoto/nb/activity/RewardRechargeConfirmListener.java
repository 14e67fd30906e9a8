/*
 * Opens MyAssetsActivity when the recharge prompt is confirmed. The starting context is the
 * activity held by its owner RewardConfirmListener, the same pattern NumRechargeConfirmListener
 * follows with a different owner.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Recharge button of RewardConfirmListener's balance dialog. It opens MyAssetsActivity.
 */
class RewardRechargeConfirmListener implements ConfirmDialog.ConfirmListener {

    final RewardConfirmListener owner;

    RewardRechargeConfirmListener(RewardConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        Router.newIntent(owner.activity.activity)
                .to(MyAssetsActivity.class).launch();
    }
}

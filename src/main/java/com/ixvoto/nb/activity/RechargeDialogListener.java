package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Recharge button of the red packet low-balance dialog. It opens MyAssetsActivity.
 */
class RechargeDialogListener implements ConfirmDialog.ConfirmListener {

    final RedPacketSendClickListener owner;

    RechargeDialogListener(RedPacketSendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        Router.newIntent(owner.activity.activity)
                .to(MyAssetsActivity.class).launch();
    }
}

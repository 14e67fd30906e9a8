package com.ixvoto.nb.activity;

import c.a.a.e.a_2;

import com.ixvoto.nb.view.ConfirmDialog;

/**
 * Recharge button of the low-balance dialog. It opens MyAssetsActivity.
 */
class RechargeConfirmListener2 implements ConfirmDialog.ConfirmListener {

    final AmountConfirmListener owner;

    RechargeConfirmListener2(AmountConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        a_2.newIntent(owner.activity.activity)
                .to(MyAssetsActivity.class).launch();
    }
}

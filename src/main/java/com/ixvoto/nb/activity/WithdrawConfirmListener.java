/*
 * Confirm handler for a withdraw-screen dialog: on confirm it opens UserInfoActivity through the
 * router with request code 1001, so a result can come back.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

class WithdrawConfirmListener implements ConfirmDialog.ConfirmListener {
	final WithdrawActivity activity;
	
	WithdrawConfirmListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		Router.newIntent(activity.activity).to(UserInfoActivity.class).requestCode(1001).launch();
	}
	
}

/*
 * Supplies the HTTP library's loading indicator. Each getDialog call builds a new spinner-style
 * dialog on the owning activity, stores it in that activity's progressDialog2 field and returns
 * it.
 */
package com.ixvoto.nb.activity;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.zhouyou.http.subsciber.IProgressDialog;

class ProgressDialogProvider implements IProgressDialog {
	final TaskUserInfoActivity activity;
	
	ProgressDialogProvider(TaskUserInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public Dialog getDialog() {
		// The activity's own context field is used. The stored reference is overwritten on every
		// call, so only the most recent dialog is kept.
		activity.progressDialog2 = new ProgressDialog(activity.activity);
		activity.progressDialog2.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog2.setMessage("网络加载中");
		return activity.progressDialog2;
	}
}

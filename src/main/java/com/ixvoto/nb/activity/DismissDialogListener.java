/*
 * Click handler that closes the task-publishing activity's audit dialog, whichever view it is
 * attached to.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final TaskPublishActivity activity;
	
	DismissDialogListener(TaskPublishActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.auditDialog.dismiss();
	}
	
}

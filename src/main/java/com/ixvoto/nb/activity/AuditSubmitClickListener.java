/*
 * Forwards a click on the submit button to the audit activity's submit method, holding the
 * activity so the click reaches that instance.
 */
package com.ixvoto.nb.activity;

import android.view.View;

/*
 * 点击提交按钮
 * */
class AuditSubmitClickListener implements View.OnClickListener {
    final TaskAuditActivity activity;

    AuditSubmitClickListener(TaskAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submit();
    }
}

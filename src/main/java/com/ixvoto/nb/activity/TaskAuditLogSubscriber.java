/*
 * Once the count request succeeds, hands the audit-log count response straight to
 * TaskAuditLogActivity.updateTabs, with the progress subscriber built on the given context.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskAuditLogNumBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskAuditLogSubscriber extends MyProgressSubscriber<TaskAuditLogNumBean> {
    final TaskAuditLogActivity activity;

    TaskAuditLogSubscriber(TaskAuditLogActivity taskAuditLogActivity, Context context) {
        super(context);
        this.activity = taskAuditLogActivity;
    }

    @Override
    public void onSuccess(TaskAuditLogNumBean taskAuditLogNumBean) {
        this.activity.updateTabs(taskAuditLogNumBean);
    }
}

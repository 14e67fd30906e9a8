/*
 * Converts one audit-log page response into the stream the list consumes. For pages after the
 * first, it records the response's last id as the list offset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.TaskAuditLogBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TaskAuditLogMapper implements Function<TaskAuditLogBean, ObservableSource<List<TaskAuditLogBean.TasksBean>>> {
    final TaskAuditLogActivity activity;
    final int pageIndex;

    TaskAuditLogMapper(TaskAuditLogActivity taskAuditLogActivity, int i) {
        this.activity = taskAuditLogActivity;
        this.pageIndex = i;
    }

    @Override
    public ObservableSource<List<TaskAuditLogBean.TasksBean>> apply(TaskAuditLogBean taskAuditLogBean) throws Exception {
        if (this.pageIndex != 1) {
            this.activity.itemOffset = taskAuditLogBean.getLastID();
        }
        // fromArray given the single task list emits that whole list once, as one item.
        return Observable.fromArray(taskAuditLogBean.getTasks());
    }
}

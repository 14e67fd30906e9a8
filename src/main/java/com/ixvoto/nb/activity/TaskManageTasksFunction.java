/*
 * An RxJava mapping step for TaskManageActivity that turns a TaskManageBean into an Observable of
 * its task list. For any position other than 1, it also saves the reply's last id in itemOffset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.TaskManageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TaskManageTasksFunction implements Function<TaskManageBean, ObservableSource<List<TaskManageBean.TasksBean>>> {
    final TaskManageActivity activity;
    final int position;

    TaskManageTasksFunction(TaskManageActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public ObservableSource<List<TaskManageBean.TasksBean>> apply(TaskManageBean taskManageBean) throws Exception {
        if (position != 1) {
            activity.itemOffset = taskManageBean.getLastID();
        }
        // fromArray given a single list emits that whole list as one item, not each task
        // separately.
        return Observable.fromArray(taskManageBean.getTasks());
    }
}

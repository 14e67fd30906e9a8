/*
 * Turns a paged TaskBean response into its task list, emitted as one stream item for
 * TaskUserInfoActivity. For any page after the first, it stores the response's lastID in the
 * activity's itemOffset; page 1 leaves itemOffset unchanged.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.TaskBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TaskPageMapper implements Function<TaskBean, ObservableSource<List<TaskBean.TasksBean>>> {
    final TaskUserInfoActivity activity;
    final int page;

    TaskPageMapper(TaskUserInfoActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public ObservableSource<List<TaskBean.TasksBean>> apply(TaskBean bean) throws Exception {
        if (page != 1) {
            this.activity.itemOffset = bean.getLastID();
        }
        return Observable.fromArray(bean.getTasks());
    }

}

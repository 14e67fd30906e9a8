/*
 * Turns a TaskMineBean response into a stream that carries its task list as one item, for
 * TaskMineActivity2's list loading; unlike the paged mapper, it touches no offset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.TaskMineBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TaskListMapper implements Function<TaskMineBean, ObservableSource<List<TaskMineBean.TasksBean>>> {
    final TaskMineActivity2 activity;

    TaskListMapper(TaskMineActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<List<TaskMineBean.TasksBean>> apply(TaskMineBean bean) throws Exception {
        return Observable.fromArray(bean.getTasks());
    }

}

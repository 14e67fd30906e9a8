/*
 * RxJava flatMap step that unwraps a TaskMineBean response into its task list: fromArray given one
 * argument emits that whole list as a single item and then completes, rather than emitting the
 * tasks one by one.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.TaskMineBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class TaskMineToTasksFunction implements Function<TaskMineBean,
        ObservableSource<List<TaskMineBean.TasksBean>>> {

        private final TaskMineFragment fragment;

        TaskMineToTasksFunction(TaskMineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public ObservableSource<List<TaskMineBean.TasksBean>> apply(TaskMineBean taskMineBean) throws Exception {
            return Observable.fromArray(taskMineBean.getTasks());
        }
    }

/*
 * RxJava flatMap step for TaskListFragment2. It takes the task list out of a ReadTaskBean reply
 * and, except for type 1, records the reply's last id on the fragment.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.ReadTaskBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class ReadTaskListMapper implements Function<ReadTaskBean, ObservableSource<List<ReadTaskBean.TasksBean>>> {

    final TaskListFragment2 fragment;
    final int type;

    ReadTaskListMapper(TaskListFragment2 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public ObservableSource<List<ReadTaskBean.TasksBean>> apply(ReadTaskBean readTaskBean) throws Exception {
        // Remember the last id so the next request can continue from it.
        if (type != 1) {
            fragment.lastId = readTaskBean.getLastID();
        }
        // fromArray is called with one argument, so it emits the whole list as a single item and
        // does not emit each task separately.
        return Observable.fromArray(readTaskBean.getTasks());
    }
}

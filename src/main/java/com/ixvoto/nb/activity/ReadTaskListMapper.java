/*
 * Turns a task-page response into an Observable that emits its task list as one item. For any page
 * other than 1 it also stores the response's last ID in the activity's itemOffset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.ReadTaskBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/*
 * listMapper
 * */
class ReadTaskListMapper implements Function<ReadTaskBean, ObservableSource<List<ReadTaskBean.TasksBean>>> {
    final ReadTaskActivity activity;
    final int page;

    ReadTaskListMapper(ReadTaskActivity activity, int i) {
        this.activity = activity;
        this.page = i;
    }

    @Override
    public ObservableSource<List<ReadTaskBean.TasksBean>> apply(@io.reactivex.annotations.NonNull ReadTaskBean readTaskBean) throws Exception {
        // Page 1 leaves itemOffset as it was; every other page number, 0 included, overwrites it.
        if (this.page != 1) {
            this.activity.itemOffset = readTaskBean.getLastID();
        }
        return Observable.fromArray(readTaskBean.getTasks());
    }
}

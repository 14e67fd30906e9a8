/*
 * Maps each TaskMineBean page to its task list for TaskMineActivity. Along the way it puts the
 * total on the first tab label when type is 1 and sets the adapter's mine type.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.adapter.TaskMineAdapter;
import com.ixvoto.nb.bean.TaskMineBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TaskMineListMapper implements Function<TaskMineBean, ObservableSource<List<TaskMineBean.TasksBean>>> {
  private final TaskMineActivity activity;

  TaskMineListMapper(TaskMineActivity activity) {
    this.activity = activity;
  }

  @Override
  public ObservableSource<List<TaskMineBean.TasksBean>> apply(TaskMineBean bean) throws Exception {
    if (activity.type == 1) {
      activity.tabMain.getTabAt(0).setText("审核中 " + bean.getTotal());
    }

    ((TaskMineAdapter) activity.getAdapter()).setMineType(activity.type);
    // fromArray with a single List argument emits the whole list as one item, which matches the
    // declared ObservableSource of List.
    return Observable.fromArray(bean.getTasks());
  }
}

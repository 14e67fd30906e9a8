/*
 * Unwraps a DiscoverBean reply for DiscoverHomeFragment into its task list, with no side effects
 * on the fragment.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.DiscoverBean;
import com.ixvoto.nb.bean.TaskBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class DiscoverTasksMapper implements Function<DiscoverBean, ObservableSource<List<TaskBean.TasksBean>>> {
  final DiscoverHomeFragment fragment;

  DiscoverTasksMapper(DiscoverHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ObservableSource<List<TaskBean.TasksBean>> apply(DiscoverBean homeBean) throws Exception {
    // fromArray with a single list argument emits that list once as one item; the fragment
    // reference is not read here.
    return Observable.fromArray(homeBean.getTasks());
  }
}

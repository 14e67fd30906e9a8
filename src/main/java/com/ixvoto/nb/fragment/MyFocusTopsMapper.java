/*
 * Maps a FollowUserBean reply for MyFocusFragment to its tops list, and writes the reply's last ID
 * onto the fragment before emitting.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.bean.FollowUserBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class MyFocusTopsMapper implements Function<FollowUserBean, ObservableSource<List<FollowUserBean.TopsBean>>> {
  final MyFocusFragment fragment;

  MyFocusTopsMapper(MyFocusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public ObservableSource<List<FollowUserBean.TopsBean>> apply(FollowUserBean taskBean) throws Exception {
    fragment.lastId = taskBean.getLastID();
    // fromArray with one list argument emits the whole list as a single item rather than each
    // element.
    return Observable.fromArray(taskBean.getTops());
  }
}

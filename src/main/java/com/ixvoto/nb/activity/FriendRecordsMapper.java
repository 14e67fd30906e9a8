/*
 * RxJava mapping step that turns one FrendBean response into an observable source built from the
 * bean's record list; apply reads only the bean, not the stored activity.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.FrendBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class FriendRecordsMapper implements Function<FrendBean, ObservableSource<List<FrendBean.Record>>> {
  final MyContactsActivity activity;

  FriendRecordsMapper(MyContactsActivity activity) {
    this.activity = activity;
  }

  @Override
  public ObservableSource<List<FrendBean.Record>> apply(FrendBean bean) throws Exception {
    // With a single List argument, fromArray emits that whole list once as one item rather than
    // each record separately.
    return Observable.fromArray(bean.getRecord());
  }
}

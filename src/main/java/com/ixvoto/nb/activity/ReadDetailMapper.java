/*
 * RxJava mapping function that turns one page of read task logs into an observable of its details
 * list. It also records the page's last ID on the activity as the offset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.ReadTaskLogBean;

import java.util.ArrayList;
import java.util.List;

class ReadDetailMapper implements io.reactivex.functions.Function<ReadTaskLogBean, io.reactivex.ObservableSource<List<ReadTaskLogBean.Details>>> {

    final ReadDetailActivity activity;
    final int position;

    ReadDetailMapper(ReadDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public io.reactivex.ObservableSource<List<ReadTaskLogBean.Details>> apply(ReadTaskLogBean readLogBean) throws Exception {
        // A position of 1 leaves itemOffset as it was; any other value stores this page's last ID.
        if (position != 1) {
            activity.itemOffset = readLogBean.getLastID();
        }
        if (readLogBean.getDetails() == null) {
            // No details list is an empty page.
            return io.reactivex.Observable.fromArray(new ArrayList<ReadTaskLogBean.Details>());
        } else {
            // fromArray with a single list emits the whole list as one item.
            return io.reactivex.Observable.fromArray(readLogBean.getDetails());
        }
    }
}

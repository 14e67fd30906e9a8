/*
 * Turns one credit response into an Observable that emits the response's log list as a single
 * item, and may move the activity's paging cursor on the way.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.MyCreditBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class MyCreditLogsMapper implements Function<MyCreditBean, ObservableSource<List<MyCreditBean.LogsBean>>> {
    final MyCreditActivity activity;
    final int loadMode;

    MyCreditLogsMapper(MyCreditActivity myCreditActivity, int i) {
        activity = myCreditActivity;
        loadMode = i;
    }

    @Override
    public ObservableSource<List<MyCreditBean.LogsBean>> apply(MyCreditBean myCreditBean) throws Exception {
        // When loadMode is 1, itemOffset is left unchanged; any other mode stores the response's
        // last ID as the cursor. For example, mode 2 with getLastID() of 57 makes the next request
        // use 57.
        if (loadMode != 1) {
            activity.itemOffset = myCreditBean.getLastID();
        }
        // fromArray gets one List argument, so the stream emits that whole list once rather than
        // each log on its own.
        return Observable.fromArray(myCreditBean.getLogs());
    }
}

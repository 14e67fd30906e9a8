/*
 * Turns one DarkRoomBean page response into an observable of its record list for DarkRoomActivity.
 * Unless the mapper was built with type 1, it also stores the page's last ID in the activity's
 * itemOffset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.DarkRoomBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

class DarkRoomPageMapper implements Function<DarkRoomBean,
    ObservableSource<List<DarkRoomBean.DarkRoom>>>
{
    final DarkRoomActivity activity;
    final int type;
    DarkRoomPageMapper(DarkRoomActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public ObservableSource<List<DarkRoomBean.DarkRoom>> apply(DarkRoomBean bean) throws Exception
    {
        // Type 1 leaves itemOffset as it was; every other type overwrites it with this page's last
        // ID.
        if (type != 1) {
            activity.itemOffset = bean.getLastID();
        }
        // The one-element array makes fromArray emit the whole records list as a single item
        // rather than one item per record.
        return Observable.fromArray(new List[]{bean.getRecords()});
    }
}

package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.BrowseTaskBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Unwraps a browse task page into its list and, after the first page, moves the paging cursor.
 */
class BrowseTaskPageMapper implements Function<BrowseTaskBean, ObservableSource<List<BrowseTaskBean.ExploresBean>>> {
    final BrowseTaskActivity activity;
    final int page;

    BrowseTaskPageMapper(BrowseTaskActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public ObservableSource<List<BrowseTaskBean.ExploresBean>> apply(BrowseTaskBean bean) throws Exception {
        if (page != 1) {
            this.activity.itemOffset = bean.getLastID();
        }
        return Observable.fromArray(bean.getExplores());
    }
}

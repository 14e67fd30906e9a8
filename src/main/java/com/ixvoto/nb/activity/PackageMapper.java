package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.PackageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Unwraps a red packet page into its list and, after the first page, moves the paging cursor.
 */
class PackageMapper implements Function<PackageBean, ObservableSource<List<PackageBean.RedsBean>>> {
    final PackageActivity activity;
    final int page;

    PackageMapper(PackageActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public ObservableSource<List<PackageBean.RedsBean>> apply(PackageBean bean) throws Exception {
        if (page != 1) {
            this.activity.itemOffset = bean.getLastID();
        }
        return Observable.fromArray(bean.getReds());
    }
}

/*
 * Maps one BrowseLogBean response to an observable of its explores list. For any type other than 1
 * it also stores the response's last ID in the activity's itemOffset.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.BrowseLogBean;

import java.util.List;

class BrowseLogMapper implements io.reactivex.functions.Function<BrowseLogBean , io.reactivex.ObservableSource<List<BrowseLogBean.DetailsBean>>> {
    final com.ixvoto.nb.base.BaseListActivity<BrowseLogBean.DetailsBean> activity;
    final int type;

    BrowseLogMapper(com.ixvoto.nb.base.BaseListActivity<BrowseLogBean.DetailsBean> activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public io.reactivex.ObservableSource<List<BrowseLogBean.DetailsBean>> apply(BrowseLogBean recommendTaskBean) throws Exception {
        if (type != 1) {
            activity.itemOffset = recommendTaskBean.getLastID();
        }
        // fromArray receives a single argument, the list itself, so the result emits that whole
        // list as one item.
        return io.reactivex.Observable.fromArray(recommendTaskBean.getExplores());
    }
}

package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.WithdrawLogBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Unwraps a withdrawal log page into its list and, after the first page, moves the paging cursor.
 */
class WithdrawLogPageMapper implements Function<WithdrawLogBean, ObservableSource<List<WithdrawLogBean.Log>>> {
    final WithdrawLogActivity activity;
    final int page;

    WithdrawLogPageMapper(WithdrawLogActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public ObservableSource<List<WithdrawLogBean.Log>> apply(WithdrawLogBean bean) throws Exception {
        if (page != 1) {
            this.activity.itemOffset = bean.getLastID();
        }
        return Observable.fromArray(bean.getLogs());
    }
}

/*
 * Shows the balance change log as a paged list. BaseListActivity calls requestData for each page,
 * and the request sends both the page number and the current itemOffset. MyCreditLogsMapper, given
 * this activity and the page, turns each MyCreditBean reply into the rows that MyCreditAdapter
 * shows.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.MyCreditAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.MyCreditBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 余额明细: the balance change log, paged by the LastID cursor.
 */
public class MyCreditActivity extends BaseListActivity<MyCreditBean.LogsBean> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("余额明细");
    }

    @Override
    protected Observable<List<MyCreditBean.LogsBean>> requestData(int page) {
        // Both the page and the itemOffset cursor are sent as strings. The mapper gets the page
        // number as well, so it can treat the first page apart from later ones.
        return HttpManager.get("User/MoneyLog")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(MyCreditBean.class)
                .flatMap(new MyCreditLogsMapper(this, page));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MyCreditBean.LogsBean> data) {
        return new MyCreditAdapter(data);
    }
}

/*
 * A log list screen that uses the read-log adapter in its type 2 mode.
 */
package com.ixvoto.nb.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.ReadLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;

import io.reactivex.Observable;

import java.util.List;

public class ReadRecordsListActivity extends BaseListActivity {
    @Override
    protected BaseQuickAdapter createAdapter(List items) {
        // Type 2 matches the default task type that ReadDetailActivity uses for the same adapter.
        return new ReadLogAdapter(items, 2);
    }

    @Override
    protected Observable<List> requestData(int page) {
        return null;
    }
}

/*
 * Declares the event-zone list screen, which sets its title and uses the shared activity_base_list
 * layout, leaving the list behaviour to BaseListActivity.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.base.BaseListActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 活动专区
 */
public class ActivityActivity extends BaseListActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("活动专区");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        return null;
    }

    @Override
    protected Observable<List> requestData(int page) {
        return null;
    }
}

/*
 * Shows the reputation-level screen on top of BaseListActivity. UserGropAdapter renders the rows,
 * and a "进阶说明" action at the right of the title is handled by UserGroupClickListener. Tapping a
 * list item does nothing.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.UserGropAdapter;
import com.ixvoto.nb.base.BaseListActivity;

import java.util.List;

public class UserGroupActivity extends BaseListActivity {

    @Override
    protected BaseQuickAdapter createAdapter(List list) {
        return new UserGropAdapter(list);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("信誉等级");
        setTitleRightText("进阶说明", new UserGroupClickListener(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected io.reactivex.Observable<List> requestData(int page) {
        return null;
    }

}

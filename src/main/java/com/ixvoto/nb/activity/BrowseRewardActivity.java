/*
 * Lists browse rewards through BrowseRewrdAdapter on the base list screen, under the title 浏览悬赏.
 * Tapping any row opens the task view.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.BrowseRewrdAdapter;
import com.ixvoto.nb.base.BaseListActivity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 浏览悬赏
 */
public class BrowseRewardActivity extends BaseListActivity {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("浏览悬赏");
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        return new BrowseRewrdAdapter(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row opens TaskViewActivity in the same way, and neither the tapped position nor
        // its item is passed on.
        Router.newIntent(activity).to(TaskViewActivity.class).launch();
    }

    @Override
    protected Observable<List> requestData(int page) {
        return null;
    }
}

/*
 * Shows the invite reward records as a paged list. BaseListActivity calls requestData with a page
 * number, and Friend/Rewards is asked for that page. The MyRewardBean reply is then mapped
 * straight to its logs list for MyRewardAdapter, with no cursor kept between pages.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.MyRewardAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.MyRewardBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 奖励记录: the invite rewards, one page per request.
 */
public class MyRewardActivity extends BaseListActivity<MyRewardBean.Reward> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("奖励记录");
    }

    @Override
    protected Observable<List<MyRewardBean.Reward>> requestData(int page) {
        // MyRewardBean carries no LastID, so the page number alone picks the records.
        return HttpManager.get("Friend/Rewards")
                .params("page", "" + page)
                .execute(MyRewardBean.class)
                .map(MyRewardBean::getLogs);
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<MyRewardBean.Reward> data) {
        return new MyRewardAdapter(data);
    }
}

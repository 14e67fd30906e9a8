/*
 * Lists the browse records of one task page by page: the task id comes from the launching intent's
 * "id" extra, each page is fetched from Explore/Details, and BrowseLogMapper turns the response
 * into list items.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.BrowseLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.BrowseLogBean;
import com.ixvoto.nb.net.HttpManager;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * 任务浏览记录
 */
public class BrowseLogActivity extends BaseListActivity<BrowseLogBean.DetailsBean> {
    private String taskId2;

    @Override
    public void initData(Bundle savedInstanceState) {
        taskId2 = getIntent().getStringExtra("id");
        super.initData(savedInstanceState);
        setTitle("任务浏览记录");

    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        return new BrowseLogAdapter(data);
    }

    @Override
    protected Observable<List<BrowseLogBean.DetailsBean>> requestData(int page) {
        // Example: page 2 of task "15" sends page=2, taskid=15 and lastid set to the current
        // itemOffset. A missing extra is sent as the text "null".
        return ((GetRequest) HttpManager.get("Explore/Details")
                .params("page", "" + page)
                .params("taskid", "" + taskId2)
                .params("lastid", "" + itemOffset))
                .execute(BrowseLogBean.class)
                .flatMap(new BrowseLogMapper(this, page));
    }
}

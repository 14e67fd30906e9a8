/*
 * Confirmation screen shown after a task submission. It puts the audit time from the intent into a
 * message and fills a two-column grid with recommended tasks. initData reads the tuid, typeid and
 * auditTime extras, attaches the adapter and then calls getDataFromServer. That method requests
 * Task/RIndex with the same two ids and passes the typed task list to TaskListSubscriber.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskRecommendAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.net.HttpManager;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class SubmitTaskSuccessActivity extends BaseActivity {
    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.msgInfo)
    TextView msgInfo;
    private String tuId;
    private String typeId;
    TaskRecommendAdapter recommendAdapter;
    List<TaskBean.TasksBean> taskList;

    @Override
    protected void getDataFromServer() {
        // The base class fetch runs first, and then the recommendation request is sent.
        super.getDataFromServer();
        ((GetRequest) HttpManager.get("Task/RIndex").params("tuid", this.tuId).params("typeid", this.typeId)).
                execute(new TaskListTypeToken(this).getType()).subscribe(
                new TaskListSubscriber(this, this.activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("已提交");
        this.tuId = getIntent().getStringExtra("tuid");
        this.typeId = getIntent().getStringExtra("typeid");
        String auditTime = getIntent().getStringExtra("auditTime");
        // The audit time is treated as a number of hours: an extra of "24" reads as review within
        // 24 hours. A missing extra is joined into the text as "null".
        this.msgInfo.setText("您的信息已提交悬赏主审核\n悬赏主会在" + auditTime + "小时内审核完毕\n请耐心等待！");
        this.taskList = new ArrayList<>();
        this.recommendAdapter = new TaskRecommendAdapter(this.taskList);
        // Nested scrolling is turned off, so the grid does not take part in nested scroll handling
        // on its own.
        this.rv.setNestedScrollingEnabled(false);
        this.rv.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        this.rv.setLayoutManager(gridLayoutManager);
        this.rv.setAdapter(this.recommendAdapter);
        this.recommendAdapter.setOnItemClickListener(new TaskItemClickListener(this));
        // The fetch starts only after the adapter and click listener are attached, so loaded
        // results have a place to appear.
        getDataFromServer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_task_success;
    }
}

/*
 * Shows one group of the user's complaints at a time, fetched from Complain/CurComplain with
 * complainType sent as "type". initData builds the list and loads group 1. The back and tab clicks
 * routed to onViewClicked either finish the screen or change complainType and reload. Item child
 * clicks open the task view, open the defence dialog (which reloads the group when dismissed), or
 * enlarge the complaint or defence image.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskReportAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.ReportBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.view.ReportDialogFragment;
import com.ixvoto.nb.view.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报维权, opened from a failed submission: the user's complaints in three groups (awaiting the
 * defence, awaiting judgement, judged). A complaint can be looked at, answered with a defence, or
 * the task resubmitted.
 */
public class TaskPostReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    PRecyclerView recyclerView;
    TaskReportAdapter adapter;
    /**
     * Sent as "type": 1 awaiting defence, 2 awaiting judgement, 3 judged.
     */
    private int complainType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_post_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        adapter = new TaskReportAdapter(new ArrayList<ReportBean>());
        // StateView is shown in place of the rows whenever the loaded list is empty.
        adapter.setEmptyView(new StateView(this));
        adapter.setOnItemChildClickListener(this);
        // The layout manager is set before the adapter so the list can lay out its first rows.
        recyclerView.verticalLayoutManager(activity);
        recyclerView.setAdapter(adapter);
        // The first load uses the default complainType of 1.
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // The TypeToken keeps the generic List<ReportBean> type, which erasure would otherwise
        // drop, so each element is parsed as a ReportBean.
        HttpManager.get("Complain/CurComplain")
                .params("type", complainType + "")
                .execute(new TypeToken<List<ReportBean>>() {
                }.getType())
                .subscribe(new MyProgressSubscriber<List<ReportBean>>(activity) {
                    @Override
                    public void onSuccess(List<ReportBean> list) {
                        // setNewData replaces the whole list, so switching tabs shows only the new
                        // group rather than appending to the old one.
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * The view binding calls this for back and the three tabs; any other id falls through and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.waitAn:
                // The request reads complainType when it is built, so the group must be set before
                // reloading.
                complainType = 1;
                getDataFromServer();
                break;
            case R.id.waitResult:
                complainType = 2;
                getDataFromServer();
                break;
            case R.id.endResult:
                complainType = 3;
                getDataFromServer();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ReportBean item = adapter.getItem(position);
        switch (view.getId()) {
            // Look and resubmit open the same task view, with the task id under "id" and the TUID
            // under "tuid".
            case R.id.look:
            case R.id.rsubmit:
                Router.newIntent(activity)
                        .putInt("id", item.getTaskID())
                        .putInt("tuid", item.getTUID())
                        .to(TaskViewActivity.class)
                        .launch();
                break;
            case R.id.plea:
                ReportDialogFragment dialogFragment = new ReportDialogFragment();
                Bundle bundle = new Bundle();
                // The complaint id (TCID) goes under "id"; type 2 and isComplain 1 are the flags
                // ReportDialogFragment reads.
                bundle.putInt("id", item.getTCID());
                bundle.putInt("type", 2);
                bundle.putInt("isComplain", 1);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "report");
                // Closing the dialog reloads whichever group is selected.
                dialogFragment.setOnDismissListener(new ReportDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getDataFromServer();
                    }
                });
                break;
            case R.id.reportPicture:
                // The complaint image and the defence image each come from their own field of the
                // same item.
                showBigImage(view, item.getCImage());
                break;
            case R.id.pleaPicture:
                showBigImage(view, item.getAnImage());
                break;
        }
    }
}

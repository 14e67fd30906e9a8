/*
 * Shows the user's complaint records in a paged list split across three tabs and lets the user act
 * on each record. The selected tab sets complainType, which requestData sends as type to
 * Complain/CurComplain. Every refresh, whether from a tab change, a returning activity or a
 * dismissed appeal dialog, reloads the list and asks Complain/Nums for the counts that updateTabs
 * writes into the tab titles. Row buttons open the task or its audit screen, show screenshots,
 * start an appeal dialog, or ask for confirmation before posting an approval to UserTask/Check or
 * an abandon to UserTask/Cancel.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskReportAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.ReportBean;
import com.ixvoto.nb.bean.ReportTabBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.ConfirmDialog;
import com.ixvoto.nb.view.ReportDialogFragment;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 任务举报
 */
public class TaskReportActivity extends BaseListActivity<ReportBean> {

    @BindView(R.id.tab_main)
    TabLayout tabMain;//顶部切换


    // list filter sent as "type", follows the selected tab (1-based)
    int complainType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_report;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_report_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("举报纠纷");
    }

    /**
     * Refreshes after any returning activity, whatever the request or result code, so changes made
     * on the opened screens show in the list and tab counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refresh();
    }

    /**
     * Row taps do nothing; only the child buttons handled below act.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        switch (view.getId()) {
            case R.id.rsubmit:
                Router.newIntent(activity)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("tuid", getItem(position).getTUID())
                        .to(TaskViewActivity.class)
                        .launch();
                break;

            case R.id.cancel://放弃
                // Type 2 makes showConfirm call cancelTask on confirm, type 1 makes it call
                // approveTask.
                showConfirm(position, 2);
                break;

            case R.id.retrial://重审通过
                showConfirm(position, 1);
                break;

            case R.id.plea://申诉
                // The appeal dialog gets the record's TCID with type 2 and isComplain 1, and the
                // list is refreshed when it is dismissed.
                ReportDialogFragment dialogFragment = new ReportDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", getItem(position).getTCID());
                bundle.putInt("type", 2);
                bundle.putInt("isComplain", 1);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "report");
                dialogFragment.setOnDismissListener(new ReportDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        refresh();
                    }
                });

                break;

            case R.id.look:
                // The screen depends on two tests: whether the current UID differs from the
                // record's CUID, and whether CType is 1. Differ with CType 1, or equal with CType
                // not 1, opens the audit screen; the other two cases open the task view. The
                // audited user is CUID in the first case and UID in the second, the same choice
                // approveTask makes for CheckUID.
                if (!getUID().equals(getItem(position).getCUID())) {
                    if (getItem(position).getCType() == 1) {
                        // CUID is a string and is parsed to int here; a non-numeric value throws
                        // NumberFormatException.
                        TaskAuditActivity.startActivity(activity, getItem(position).getTUID(), Integer.parseInt(getItem(position).getCUID()));
                    } else {
                        Router.newIntent(activity)
                                .putInt("id", getItem(position).getTaskID())
                                .putInt("tuid", getItem(position).getTUID())
                                .to(TaskViewActivity.class)
                                .launch();
                    }
                } else {
                    if (getItem(position).getCType() == 1) {
                        Router.newIntent(activity)
                                .putInt("id", getItem(position).getTaskID())
                                .putInt("tuid", getItem(position).getTUID())
                                .to(TaskViewActivity.class)
                                .launch();
                    } else {
                        TaskAuditActivity.startActivity(activity, getItem(position).getTUID(), getItem(position).getUID());
                    }
                }
                break;
            case R.id.reportPicture://举报截图
                showBigImage(view, getItem(position).getCImage());
                break;
            case R.id.pleaPicture://申诉截图
                showBigImage(view, getItem(position).getAnImage());
                break;
        }
    }

    /**
     * Builds the three tabs on the first call and only relabels them afterwards, so repeated count
     * loads never add tabs or listeners. The listener is attached after the tabs are added, so the
     * automatic selection of the first tab does not trigger a refresh; complainType starts at 1 to
     * match that tab.
     */
    void updateTabs(ReportTabBean bean) {
        if (tabMain.getTabCount() == 0) {
            tabMain.addTab(tabMain.newTab().setText("待辩诉 " + bean.getWaitAnNums()));
            tabMain.addTab(tabMain.newTab().setText("待评判 " + bean.getWaitResultNums()));
            tabMain.addTab(tabMain.newTab().setText("已评判 " + bean.getEndNums()));
            tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab position is 0-based and the request type 1-based: selecting the third
                    // tab (position 2) requests type 3.
                    complainType = tab.getPosition() + 1;
                    refresh();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            // Indexes 0 to 2 exist because the first call adds all three tabs together.
            tabMain.getTabAt(0).setText("待辩诉 " + bean.getWaitAnNums());
            tabMain.getTabAt(1).setText("待评判 " + bean.getWaitResultNums());
            tabMain.getTabAt(2).setText("已评判 " + bean.getEndNums());
        }
    }

    @Override
    public void refresh() {
        // Each refresh also re-requests the tab counts, so the titles follow the list after any
        // action.
        super.refresh();
        loadTabNums();
    }

    private void loadTabNums() {
        HttpManager.get("Complain/Nums")
                .execute(ReportTabBean.class).subscribe(new TaskReportSubscriber(this, activity));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List list) {
        TaskReportAdapter adapter = new TaskReportAdapter(list);
        return adapter;
    }

    /**
     * complainType is read when the request is built, so a tab change followed by refresh fetches
     * the new tab's records.
     */
    @Override
    protected Observable<List<ReportBean>> requestData(int page) {
        return HttpManager.get("Complain/CurComplain")
                .params("type", complainType + "")
                .execute(new TypeToken<List<ReportBean>>() {
                }.getType());
    }

    /**
     * A JSONException is only printed, and the post still goes out with whatever fields were set
     * before it.
     */
    final void approveTask(int position) {
        // The body starts from a DeviceInfoJson built for this activity, and the task fields are
        // added on top of it.
        JSONObject mJson = new DeviceInfoJson(activity);
        try {
            mJson.put("TUID", getItem(position).getTUID());
            mJson.put("TaskID", getItem(position).getTaskID());
            // CheckUID follows the same rule as the look button: CUID when CType is 1, otherwise
            // UID.
            mJson.put("CheckUID", getItem(position).getCType() == 1 ? getItem(position).getCUID() : getItem(position).getUID());
            mJson.put("Status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Check")
                .upJson(mJson.toString())
                .execute(String.class)
                .subscribe(new ReportAuditSubscriber(this, activity));
    }

    /**
     * Both ids arrive as strings (showConfirm converts them with String.valueOf) and go into the
     * body as strings, unlike approveTask, which puts the raw values.
     */
    void cancelTask(String TUID, String id) {
        JSONObject mJson = new DeviceInfoJson(activity);
        try {
            mJson.put("Type", 3);
            mJson.put("TUID", TUID);
            mJson.put("TaskID", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Cancel")
                .upJson(mJson.toString())
                .execute(String.class)
                .subscribe(new AbandonTaskSubscriber(this, activity));
    }

    /**
     * Created on first use and reused for every later confirmation.
     */
    ConfirmDialog confirmDialog;

    private void showConfirm(final int position, final int type) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }
        // The listener is replaced on each call, so confirm acts on the position and type of the
        // latest request; type 1 approves and any other value abandons.
        confirmDialog.setListener(new ConfirmDialog.OnDialogListener() {
            @Override
            public void confirm() {
                if (type == 1) //重审通过
                    approveTask(position);
                else {
                    cancelTask(String.valueOf(getItem(position).getTUID()), String.valueOf(getItem(position).getTaskID()));
                }
            }
        });
        String content;
        if (type == 1) {
            content = "确认重审通过?";
        } else {
            content = "放弃任务将不能在报名提交任务，确认操作？";
        }
        confirmDialog.show("确认操作", content);
    }
}

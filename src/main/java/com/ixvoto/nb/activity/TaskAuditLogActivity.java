/*
 * Built on BaseListActivity: requestData pages UserTask/AuditList filtered by taskId and auditType
 * and maps each page through TaskAuditLogMapper, while refresh also asks UserTask/AuditNums for
 * the tab counts, whose response goes to TaskAuditLogSubscriber. updateTabs creates the tab row
 * the first time and only retitles it afterwards, and selecting a tab sets auditType and reloads.
 * Clicks on row children open the worker's profile or chat, or pass through showConfirm to
 * TaskAuditConfirmListener for a re-approval or a report.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskAuditLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskAuditLogBean;
import com.ixvoto.nb.bean.TaskAuditLogNumBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.ConfirmDialog;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审核记录 of one task (extra "id"): its submissions in four tabs (waiting, passed, failed,
 * reported) with their counts. A row opens the audit screen, which then walks through the list.
 */
public class TaskAuditLogActivity extends BaseListActivity<TaskAuditLogBean.TasksBean> {
    /**
     * Holds no tabs until updateTabs first runs.
     */
    TabLayout tabMain;
    /**
     * Created on first use in showConfirm and reused; its listener is replaced on every use.
     */
    ConfirmDialog confirmDialog;
    /**
     * List filter sent as "type": the selected tab, 1-based.
     */
    private int auditType = 1;

    @Override
    public int getLayoutId() {
        // The layout must contain the tab_main view that initData looks up.
        return R.layout.activity_task_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The task id must be known before the first request, which super.initData sends.
        taskId = getIntent().getIntExtra("id", 0);
        // Looked up before super.initData as well, so it exists before any counts response can
        // arrive.
        tabMain = findViewById(R.id.tab_main);
        super.initData(savedInstanceState);
        setTitle("审核记录");
    }

    @Override
    public void refresh() {
        // Every reload also fetches the tab counts.
        super.refresh();
        // This request runs next to the list request from super.refresh, and the two responses are
        // handled separately, in whichever order they arrive.
        HttpManager.get("UserTask/AuditNums")
                .params("taskid", taskId + "")
                .execute(TaskAuditLogNumBean.class)
                .subscribe(new TaskAuditLogSubscriber(this, activity));
    }

    /**
     * Tab order follows auditType, so position 0 is type 1. For example, a WaitNums of 3 gives the
     * first title "待审核 3".
     */
    final void updateTabs(TaskAuditLogNumBean bean) {
        String[] titles = {"待审核 " + bean.getWaitNums(), "已通过 " + bean.getPassNums(),
                "未通过 " + bean.getUnPassNums(), "举报 " + bean.getReportNums()};
        // A tab count of zero means this is the first counts response since the screen opened.
        if (tabMain.getTabCount() == 0) {
            for (String title : titles) {
                tabMain.addTab(tabMain.newTab().setText(title));
            }
            // Added after the tabs, so selecting the first one sends no second request.
            tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Positions 0 to 3 map to types 1 to 4, the same order as titles; refresh then
                    // reloads both the list and the counts.
                    auditType = tab.getPosition() + 1;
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
            for (int i = 0; i < titles.length; i++) {
                // This relies on the four tabs created by the first call still being present.
                tabMain.getTabAt(i).setText(titles[i]);
            }
        }
    }

    @Override
    protected Observable<List<TaskAuditLogBean.TasksBean>> requestData(int page) {
        // Both page and lastid are sent, with the base class's itemOffset as lastid;
        // TaskAuditLogMapper gets the page number together with the screen.
        return HttpManager.get("UserTask/AuditList")
                .params("taskid", taskId + "")
                .params("type", auditType + "")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(TaskAuditLogBean.class)
                .flatMap(new TaskAuditLogMapper(this, page));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TaskAuditLogBean.TasksBean> data) {
        return new TaskAuditLogAdapter(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole adapter list and the tapped position are passed, so the audit screen can move
        // on through the following rows.
        TaskAuditActivity.startActivity(activity, getItem(position).getTUID(), getItem(position).getUID(),
                position, getAdapter().getData());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.taskAudit:
                // The type and the position reach TaskAuditConfirmListener through showConfirm.
                showConfirm(1, position, "确认重审通过?");
                break;
            case R.id.taskReport:
                // A row already under complaint shows the complaints; otherwise one is filed.
                if (getItem(position).getIsComplain() == 1) {
                    // Opens the complaint screen with no extras.
                    Router.newIntent(activity).to(TaskReportActivity.class).launch();
                } else {
                    showConfirm(2, position, "确认举报该会员?");
                }
                break;
            case R.id.userAvatarBox:
                Router.newIntent(activity)
                        .putString("id", "" + getItem(position).getUID())
                        .to(TaskUserInfoActivity.class)
                        .launch();
                break;
            case R.id.tv_contact:
                Router.newIntent(activity)
                        .putString("uid", "" + getItem(position).getUID())
                        .putString("head", getItem(position).getHeader())
                        .to(MsgInfoActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * One ConfirmDialog serves both actions; setting a new listener each time makes the
     * confirmation act on this row and type rather than an earlier one.
     */
    private void showConfirm(int type, int position, String content) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }
        confirmDialog.setListener(new TaskAuditConfirmListener(this, type, position));
        confirmDialog.show("确认操作", content);
    }

    /**
     * Approves the row's submission.
     */
    final void auditTask(int position) {
        // Sends the same UserTask/Check request as the audit screen, with Status fixed at 1 and no
        // Reason or ReasonImg; the string response goes to AuditResultSubscriber.
        JSONObject json = new DeviceInfoJson(activity);
        try {
            json.put("TUID", getItem(position).getTUID());
            json.put("TaskID", getItem(position).getTaskID());
            json.put("CheckUID", getItem(position).getUID());
            json.put("Status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Check")
                .upJson(json.toString())
                .execute(String.class)
                .subscribe(new AuditResultSubscriber(this, activity));
    }
}

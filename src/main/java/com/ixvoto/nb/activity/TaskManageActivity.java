/*
 * Shows the user's published tasks as a paged list filtered by tabType, under a four-tab bar
 * labelled with per-state counts. requestData fetches each page from Task/My, and refresh() also
 * fetches Task/MyNums so the counts follow the list. Item buttons open the publish, edit,
 * audit-log and detail screens, pause or resume a task through Task/SetStatus, or start
 * cancellation through a confirm dialog or the reusable cancel dialog. Screens launched with
 * request code 100 report back to onActivityResult, which schedules a delayed refresh runnable.
 */
package com.ixvoto.nb.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.JsonCache;
import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskManageAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskManageBean;
import com.ixvoto.nb.bean.TaskManageNumBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ToastUtils;
import com.ixvoto.nb.view.ConfirmDialog;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskManageActivity extends BaseListActivity<TaskManageBean.TasksBean> {

    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.recyclerview)
    PRecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.fab)
    ImageView fab;
    /**
     * Layout of the cancel dialog. It is inflated on the first showCancelDialog call and reused,
     * together with dialog, on every later call.
     */
    private View dialogView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extra reads as 0, so only callers that pass isPost=1 get the run of
        // TaskManagePostRefreshRunnable after 600 ms.
        int isPost = getIntent().getIntExtra("isPost", 0);
        super.initData(savedInstanceState);
        setTitle("任务管理");
        if (isPost == 1) {
            new Handler().postDelayed(new TaskManagePostRefreshRunnable(this), 600);
        }
    }


    @Override
    public int getOptionsMenuId() {
        return R.menu.task_rule_manage;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 100 schedules the runnable 200 ms later, whatever resultCode
        // is, so backing out of the publish, edit or audit-log screen counts too. The fab launch
        // sets no request code and is not caught here.
        if (requestCode == 100) {
            new Handler().postDelayed(new TaskManageResultRefreshRunnable(this), 200);
        }


    }

    /**
     * Current list filter, starting at 1. requestData sends it as "type", and the value 3 both
     * blocks onItemClick and sets isAgain when a task of another type is republished.
     */
    int tabType = 1;


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // status and checkStatus are read before the switch: taskPause toggles on status,
        // consumeInfo skips status 2, and taskChange passes checkStatus on.
        int status = getItem(position).getStatus();
        int checkStatus = getItem(position).getCheckStatus();
        switch (view.getId()) {
            case R.id.taskPublish:
                // Task type 1 goes to TaskPublishActivity as a republish with status 0 and isAgain
                // 1. Every other type goes to TaskSharePublishActivity with the id as a string,
                // and isAgain is 1 only when tabType is 3.
                if (getItem(position).getTaskType() == 1) {
                    Router.newIntent(activity)
                            .requestCode(100)
                            .putInt("id", getItem(position).getTaskID())
                            .putInt("status", 0)
                            .putInt("isAgain", 1)
                            .to(TaskPublishActivity.class)
                            .launch();
                } else {
                    Router.newIntent(activity)
                            .requestCode(100)
                            .putInt("isAgain",tabType==3?1:0)
                            .putInt("type", getItem(position).getTaskType())
                            .putString("taskid", "" + getItem(position).getTaskID())
                            .to(TaskSharePublishActivity.class)
                            .launch();

                }
                break;
            case R.id.taskChange:
                // Editing passes the item's own checkStatus rather than 0 and sets no isAgain
                // flag, which is what sets it apart from taskPublish.
                if (getItem(position).getTaskType() == 1) {
                    Router.newIntent(activity)
                            .requestCode(100)
                            .putInt("id", getItem(position).getTaskID())
                            .putInt("status", checkStatus)
                            .to(TaskPublishActivity.class)
                            .launch();
                } else {
                    Router.newIntent(activity)
                            .requestCode(100)
                            .putString("taskid", "" + getItem(position).getTaskID())
                            .putInt("type", getItem(position).getTaskType())
                            .to(TaskSharePublishActivity.class)
                            .launch();
                }


                break;
            case R.id.taskPause:
                // Status 1 becomes 2 and 2 becomes 1. Any other status returns before a request is
                // sent. Example: a task with status 1 is posted to Task/SetStatus with Status 2.
                int newStatus = 1;
                if (status == 1) {
                    newStatus = 2;
                } else if (status == 2) {
                    newStatus = 1;
                } else {
                    return;
                }
                setTaskStatus(position, newStatus);
                break;
            case R.id.taskCancel:

                //进行中的任务不能取消
                if (getItem(position).getIngNum() != 0) {
                    ToastUtils.showToast("有进行中的任务不能取消");
                    return;
                }
                // Credit tasks skip the fee checks and open the cancel dialog with type 1. Other
                // tasks open it with type 0 unless checkStatus is 1 and chkTime falls inside a fee
                // window.
                if (getItem(position).isIsCredit()) {
                    showCancelDialog(position, 1);
                } else {

                    if (getItem(position).getCheckStatus() == 1) {
                        String chkTime = getItem(position).getChkTime();
                        // chkTime is the check time. With hours 12, a task checked 5 hours ago
                        // gets the fee notice and its listener. A task checked 13 hours ago fails
                        // both window checks and falls through to the plain cancel dialog.
                        if (isWithinHours(chkTime, 12)) {
                            //任务审核的12个小时内
                            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                            confirmDialog.show("温馨提醒", "任务发布后12个小时内取消发布收取1元手续费");
                            confirmDialog.setListener(new TaskCancelFeeConfirmListener(this, position));
                        } else if (isWithinHours(chkTime, 6)) {
                            //任务审核的6个小时内
                            boolean isOpenSetting = (int) JsonCache.get(activity).getAsObject("isCancel") > 0;
                            if (isOpenSetting) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                                confirmDialog.show("温馨提醒", "任务发布后6个小时内取消发布收取0.5元手续费");
                                confirmDialog.setListener(new TaskCancelHalfFeeConfirmListener(this, position));
                            }
                        } else {

                           showCancelDialog(position, 0);
                        }


                    } else {
                       showCancelDialog(position, 0);
                    }

                }

                break;
            case R.id.taskWeb:

                String link = getItem(position).getLink();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(link);
                intent.setData(content_url);
                startActivity(intent);
                break;
            //审核记录
            case R.id.taskAudit:
                Router.newIntent(activity)
                        .requestCode(100)
                        .putInt("id", getItem(position).getTaskID())
                        .to(TaskAuditLogActivity.class)
                        .launch();
                break;
            case R.id.consumeInfo:

                if (status != 2) {
                    Router.newIntent(activity)
                            .putInt("id", getItem(position).getTaskID())
                            .putInt("type", getItem(position).getTaskType())
                            .to(ReadDetailActivity.class)
                            .launch();
                }
                break;

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items do nothing on tabType 3 or for check statuses 0, 2, 3, 5 and 6. Task type 1 opens
        // TaskManageViewActivity with the check status and time under request code 100. Other
        // types open ReadDetailActivity with IsGet 1 and no request code, so returning from it
        // triggers no refresh.
        int checkStatus = getData2().get(position).getCheckStatus();
        if (tabType == 3) {
            return;
        }

        if (checkStatus == 0 || checkStatus == 2 || checkStatus == 3 || checkStatus == 5 || checkStatus == 6) {
            return;
        }
        if (getItem(position).getTaskType() == 1) {
            Router.newIntent(activity)
                    .requestCode(100)
                    .putInt("id", getItem(position).getTaskID())
                    .putInt("CheckStatus", getItem(position).getCheckStatus())
                    .putString("ChkTime", getItem(position).getChkTime())
                    .to(TaskManageViewActivity.class)
                    .launch();
        } else {
            Router.newIntent(activity)
                    .putInt("type", getItem(position).getTaskType())
                    .putInt("id", getItem(position).getTaskID())
                    .putInt("IsGet", 1)
                    .to(ReadDetailActivity.class)
                    .launch();
        }


    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        Router.newIntent(activity)
                .to(TaskPublishActivity.class)
                .launch();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List list) {


        TaskManageAdapter taskManageAdapter = new TaskManageAdapter(list);
        // setHeaderAndEmpty(true) keeps the rules header visible alongside the empty view when the
        // list has no tasks.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.list_header_task_manage, null);
        headerView.setOnClickListener(new TaskManageRulesClickListener(this));
        taskManageAdapter.addHeaderView(headerView);
        taskManageAdapter.setHeaderAndEmpty(true);

        return taskManageAdapter;
    }


    @Override
    public void refresh() {
        // super.refresh() reloads the list, and loadTaskNums fetches the counts in a separate
        // request, so the two responses can arrive in either order.
        super.refresh();
        loadTaskNums();

    }

    private void loadTaskNums() {


        HttpManager.get("Task/MyNums")
                .execute(TaskManageNumBean.class)
                .subscribe(new TaskManageNumSubscriber(this, activity));
    }

    @Override
    protected Observable<List<TaskManageBean.TasksBean>> requestData(int page) {

        // Each page sends the page number, lastid taken from the base list's itemOffset, and the
        // current tabType. TaskManageTasksFunction maps the TaskManageBean response to this page's
        // item list.
        return HttpManager.get("Task/My")
                .params("page", "" + (page))
                .params("lastid", "" + itemOffset)
                .params("type", tabType + "")
                .execute(TaskManageBean.class)
                .flatMap(new TaskManageTasksFunction(this, page));
    }

    final void setTaskStatus(int position, int newStatus) {

        // The body starts as a DeviceInfoJson, so its fields go out with TaskID and Status. A
        // JSONException is only printed, and the request is still posted with whatever was put.
        JSONObject jsonObject = new DeviceInfoJson(activity);
        try {
            jsonObject.put("TaskID", getItem(position).getTaskID());
            jsonObject.put("Status", newStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = HttpManager.post("Task/SetStatus")
                .upJson(jsonObject.toString());
        request.execute(String.class)
                .subscribe(new TaskCancelSubscriber(this, activity, position));


    }

    void updateTabTitles(TaskManageNumBean numBean) {

        // The first call builds the four tabs in a fixed order and registers TabSelectedListener
        // once. Later calls only relabel tabs 0 to 3 by index, so both branches must keep the same
        // order. Example: counts 3, 1, 7, 11 give "进行中 3", "已暂停 1", "已结束 7", "全部 11".
        if (tabMain.getTabCount() == 0) {
            tabMain.addTab(tabMain.newTab().setText("进行中 " + numBean.getIngNums()));
            tabMain.addTab(tabMain.newTab().setText("已暂停 " + numBean.getPauseNums()));
            tabMain.addTab(tabMain.newTab().setText("已结束 " + numBean.getEndNums()));
            tabMain.addTab(tabMain.newTab().setText("全部 " + numBean.getAllNums()));

            tabMain.addOnTabSelectedListener(new TabSelectedListener(this));
        } else {
            tabMain.getTabAt(0).setText("进行中 " + numBean.getIngNums());
            tabMain.getTabAt(1).setText("已暂停 " + numBean.getPauseNums());
            tabMain.getTabAt(2).setText("已结束 " + numBean.getEndNums());
            tabMain.getTabAt(3).setText("全部 " + numBean.getAllNums());
        }

    }


    /**
     * Cancel dialog, created lazily in showCancelDialog and kept for reuse. It is not cancelable,
     * so it closes only through its buttons' listeners.
     */
    Dialog dialog;


    /**
     * Parses the time as yyyy-MM-dd HH:mm:ss in the default time zone. Returns true only when less
     * than a full day has passed and the whole hours elapsed are below hours. Example: parsed
     * 10:00 with now 15:59 gives 5 hours, so hours 6 is true; at 16:00 it gives 6 and is false. A
     * string that fails to parse returns false.
     */
    private boolean isWithinHours(String taskPublishTime, int hours) {
        try {


            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date specificDate = format.parse(taskPublishTime);
            Date currentDate = new Date();
            long timeDifference = currentDate.getTime() - specificDate.getTime();
            long days = timeDifference / (24 * 60 * 60 * 1000);
            long remainingHours = (timeDifference / (60 * 60 * 1000) - days * 24);
            long remainingMinutes = (timeDifference / (60 * 1000));
            long remainingSeconds = (timeDifference / 1000);


            return days == 0 && remainingHours < hours;


        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The views are looked up on every call because dialogView is shared. The positive listener is
     * replaced with one bound to this position and type, so a reused dialog acts on the current
     * item rather than an earlier one.
     */
    void showCancelDialog(int position, int type) {
        if (dialog == null) {
            dialogView = View.inflate(activity, R.layout.dialog_task_manage, null);
            dialogView.findViewById(R.id.negativeButton).setOnClickListener(new TaskManageDismissListener(this));
            dialog = new AlertDialog.Builder(activity)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
        }
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialogTitle);
        TextView dialogMessage = (TextView) dialogView.findViewById(R.id.auditTips);
        EditText auditReason = (EditText) dialogView.findViewById(R.id.auditReason);
        TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);
        dialogTitle.setText("取消发布");
        positiveButton.setText("确定");
         dialogMessage.setText("剩余数量：" + getItem(position).getLeftNum() + "个");

        auditReason.setVisibility(View.GONE);
        positiveButton.setOnClickListener(new TaskManageDialogClickListener(this, position, type));

        dialog.show();
    }

}

/*
 * Lists pending tasks, always with type 4, and handles the actions on each row. A row can be
 * resubmitted through TaskViewActivity with request code 1001, cancelled at once with cancel type
 * 2, or deleted after a confirm dialog whose accept button passes the position to
 * TaskMineAcceptClickListener. Plain row taps also use request code 1001, so returning from the
 * task view always reloads the list. cancelTask posts to UserTask/Cancel and passes its type on to
 * TaskMineSubscriber.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskMine2Adapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskMineBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMineActivity2 extends BaseListActivity<TaskMineBean.TasksBean> {
    /**
     * Built on first use and reused; only the positive listener is replaced on each call.
     */
    AlertDialog confirmDialog;
    private View confirmView;

    private void confirmDelete(final int position) {
        if (confirmDialog == null) {
            confirmView = View.inflate(activity, R.layout.dialog_common_confirm, null);
            TextView negativeButton = confirmView.findViewById(R.id.negativeButton);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog = new AlertDialog.Builder(activity)
                    .setView(confirmView)
                    .setCancelable(false)
                    .create();
        }
        TextView dialogContent = confirmView.findViewById(R.id.dialogContent);
        dialogContent.setText("确认要删除记录？");
        TextView positiveButton = confirmView.findViewById(R.id.positiveButton);
        // A new listener on each call binds the current position. The back button cannot cancel
        // the dialog, so one of the two buttons must close it.
        positiveButton.setOnClickListener(new TaskMineAcceptClickListener( this, position));
        confirmDialog.show();
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("待提交悬赏");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after any return from a 1001 launch, whatever the result code.
        if (requestCode == 1001) {
            refresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            case R.id.taskRepeat:
                Router.newIntent(activity).requestCode(1001)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("tuid", getItem(position).getTUID())
                        .putInt("isRApply", 1)
                        .to(TaskViewActivity.class).launch();
                break;
            case R.id.taskCancel:
                // Cancels straight away with type 2, without asking first.
                cancelTask(2, "" + getItem(position).getTUID(), "" + getItem(position).getTaskID());
                break;
            case R.id.taskDel:
                confirmDelete(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Router.newIntent(activity).requestCode(1001)
                .putInt("id", getItem(position).getTaskID())
                .putInt("tuid", getItem(position).getTUID())
                .to(TaskViewActivity.class).launch();
    }

    @Override
    protected Observable<List<TaskMineBean.TasksBean>> requestData(int page) {
        // The type is fixed at "4" instead of following a field, so every page request asks for
        // the same list.
        return HttpManager.get("UserTask/Index")
                .params("page", page + "")
                .params("type", "4")
                .execute(TaskMineBean.class)
                .flatMap(new TaskListMapper(this));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TaskMineBean.TasksBean> data) {
        return new TaskMine2Adapter(data);
    }

    /**
     * The caller chooses the type, which is sent as Type and also handed to TaskMineSubscriber
     * with the reply.
     */
    void cancelTask(final int type, String tuuid, String taskID) {
        JSONObject taskPost = new DeviceInfoJson(activity);
        try {
            taskPost.put("Type", type);
            taskPost.put("TUID", tuuid);
            taskPost.put("TaskID", taskID);
        } catch (JSONException e) {
            // The exception is only logged, and the post still goes out.
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Cancel")
                .upJson(taskPost.toString())
                .execute(String.class)
                .subscribe(new TaskMineSubscriber(this, activity, type));
    }
}

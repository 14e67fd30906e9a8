/*
 * Lists the user's own tasks of one type, fetched page by page from UserTask/Index, and turns row
 * buttons into actions: re-apply, cancel or delete, comment, report and claim a red packet.
 * Cancel, delete and comment go through two dialogs that are built once and reused. Their positive
 * buttons are rebound on every show so they act on the current row. Successful actions either
 * reload the whole list or, for delete and red-packet claims, change only the affected row in the
 * adapter.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.PackageActivity;
import com.ixvoto.nb.activity.TaskPostReportActivity;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.adapter.TaskMineAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskMineBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import cn.droidlover.xdroidmvp.router.Router;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMineFragment extends BaseListFragment<TaskMineBean.TasksBean> {
    /**
     * Task type sent with each request and passed to the adapter; it is 1 unless set by
     * newInstance or the arguments.
     */
    private int type = 1;
    AlertDialog confirmDialog;
    private View confirmView;
    AlertDialog commentDialog;
    private View commentView;
    /**
     * Grade chosen in the comment dialog's radio group; it is null until a choice is made and is
     * kept for later dialogs.
     */
    String commentGrade;

    /**
     * type is kept in the arguments as well, so a fragment the system recreates keeps its type.
     */
    public static TaskMineFragment newInstance(int type) {
        TaskMineFragment f = new TaskMineFragment();
        f.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before super.initData so the base setup that follows works with the restored type,
        // not the default 1.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        super.initData(savedInstanceState);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // 0 means no cancel action; only the comment button's status switch can set it.
        int actionType = 0;
        switch (view.getId()) {
            case R.id.taskRepeat:
                Router.newIntent(context)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("tuid", getItem(position).getTUID())
                        .putInt("isRApply", 1)
                        .to(TaskViewActivity.class).launch();
                break;
            case R.id.taskComment:
                // The status picks the action. 1 cancels at once with Type 2, 2 asks to delete
                // with Type 1, 5 asks with Type 3, 4 opens the comment dialog, and any other
                // status does nothing.
                switch (getItem(position).getStatus()) {
                    case 1:
                        actionType = 2;
                        break;
                    case 2:
                        actionType = 1;
                        break;
                    case 4:
                        //评价
                        showCommentDialog(position);
                        break;
                    case 5:
                        actionType = 3;
                        break;
                }
                if (actionType != 0) {
                    // Only Type 2 skips the confirm dialog; for example, status 2 gives actionType
                    // 1 and goes through showConfirmDialog first.
                    if (actionType == 2) {
                        cancelTask(position, actionType, "" + getItem(position).getTUID(), "" + getItem(position).getTaskID());
                    } else {
                        showConfirmDialog(actionType, position);
                    }
                }
                break;
            case R.id.taskReport:
                // The report button depends on type. For type 1 it opens the report screen only at
                // status 5 or 6. For type 2 it opens PackageActivity when RedStatus is 0 and
                // otherwise claims the packet.
                if (type == 1) {
                    if (getItem(position).getStatus() == 5 || getItem(position).getStatus() == 6) {
                        Router.newIntent(context)
                                .to(TaskPostReportActivity.class).launch();
                    }
                } else if (type == 2) {
                    if (getItem(position).getRedStatus() == 0) {
                        Router.newIntent(context)
                                .to(PackageActivity.class).launch();
                    } else {
                        receiveRedPacket(position);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // A row tap opens the task view with the task ID and TUID, without the isRApply flag that
        // the re-apply button adds.
        Router.newIntent(context)
                .putInt("id", getItem(position).getTaskID())
                .putInt("tuid", getItem(position).getTUID())
                .to(TaskViewActivity.class).launch();
    }

    @Override
    protected Observable<List<TaskMineBean.TasksBean>> requestData(int page) {
        // The list type goes with every page; just emits the whole task list as one item.
        return HttpManager.get("UserTask/Index")
                .params("page", "" + page)
                .params("type", "" + type)
                .execute(TaskMineBean.class)
                .flatMap(new Function<TaskMineBean, ObservableSource<List<TaskMineBean.TasksBean>>>() {
                    @Override
                    public ObservableSource<List<TaskMineBean.TasksBean>> apply(TaskMineBean taskBean) throws Exception {
                        return Observable.just(taskBean.getTasks());
                    }
                });

    }

    @Override
    protected BaseQuickAdapter createAdapter(List datas) {
        // The adapter receives the same type that the requests use.
        return new TaskMineAdapter(datas, type);
    }

    /**
     * Sends actionType as Type along with the row's TUID and TaskID; what happens on success
     * depends on the type.
     */
    final void cancelTask(int position, int actionType, String tuid, String taskId) {
        JSONObject jsonObject = new DeviceInfoJson(context);
        try {
            jsonObject.put("Type", actionType);
            jsonObject.put("TUID", tuid);
            jsonObject.put("TaskID", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Cancel").upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new MyProgressSubscriber<String>(context) {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String strings) {
                        // actionType 1 only arrives from showConfirmDialog, so confirmDialog
                        // exists here, and the row is removed locally by its position instead of
                        // reloading. Types 2 and 3 reload the list instead.
                        if (actionType == 1) {
                            showToast("删除成功");
                            confirmDialog.dismiss();
                            // createAdapter returns a TaskMineAdapter, so this cast holds.
                            TaskMineAdapter adapterMine = (TaskMineAdapter) adapter;
                            adapterMine.remove(position);
                        } else {
                            showToast("放弃成功");
                            reloadData();
                        }
                    }
                });
    }

    private void showConfirmDialog(int actionType, int position) {
        // The dialog and its view are built on first use and reused afterwards; the negative
        // button only dismisses the dialog.
        if(confirmDialog==null) {
            confirmView = View.inflate(context, R.layout.dialog_common_confirm, null);
            confirmView.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            // Not cancelable, so back or an outside tap does not close it; only the two buttons
            // do.
            confirmDialog = new AlertDialog.Builder(context).setView(confirmView).setCancelable(false).create();
        }
        TextView dialogContent = (TextView) confirmView.findViewById(R.id.dialogContent);
        if(actionType==1){
            dialogContent.setText("确认要删除记录？");
        }else{
            dialogContent.setText("确认放弃任务？");
        }
        // Rebound on each show so the click acts on this call's position and actionType, not on
        // those of an earlier row.
        confirmView.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the request is sent; the success branch for Type 1 dismisses it
                // again.
                confirmDialog.dismiss();
                cancelTask(position, actionType, "" + getItem(position).getTUID(), "" + getItem(position).getTaskID());
            }
        });
        confirmDialog.show();
    }
    private void showCommentDialog(final int position) {
        if(commentDialog==null) {
            commentView = View.inflate(context, R.layout.dialog_task_comment, null);
            RadioGroup radioGroup = (RadioGroup) commentView.findViewById(R.id.commentType);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        // Positive maps to "2", normal to "3" and negative to "1".
                        case R.id.positiveComment:
                            commentGrade = "2";
                            break;
                        case R.id.normalComment:
                            commentGrade = "3";
                            break;
                        case R.id.negativeComment:
                            commentGrade = "1";
                            break;
                    }
                }
            });

            commentDialog = new AlertDialog.Builder(context).setView(commentView).create();
        }
        // The text is read when the button is pressed, not when the dialog opens.
        final EditText commentContentEdt = (EditText) commentView.findViewById(R.id.commentContent);
        // Rebound each time so the saved comment goes to the row this dialog was opened for.
        commentView.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveComment(position, commentContentEdt.getText().toString());
            }
        });
        commentDialog.show();
    }

    /**
     * Posts the row's TUID with the current grade and text; on success the dialog closes and the
     * whole list reloads.
     */
    void saveComment(final int position, String commentText) {
        JSONObject jsonObject = new DeviceInfoJson(context);
        try {
            jsonObject.put("TUID", getItem(position).getTUID());
            jsonObject.put("Grade", commentGrade);
            jsonObject.put("Content", commentText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Comment/SaveComment").upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new MyProgressSubscriber<String>(context) {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String strings) {
                        showToast("评论成功");
                        commentDialog.dismiss();
                        reloadData();
                    }
                });
    }
    /**
     * Claims the row's red packet by TaskID and TRedID. On success the row's RedStatus becomes 1,
     * and only that row is redrawn through setData instead of reloading the list.
     */
    private void receiveRedPacket(final int index) {
        JSONObject jsonObject = new DeviceInfoJson(context);
        try {
            jsonObject.put("TaskID",  getItem(index).getTaskID());
            jsonObject.put("TRedID",  getItem(index).getTRedID());
        } catch (JSONException e) {
            // A put failure is only printed, and the request still goes out.
            e.printStackTrace();
        }
        HttpManager.post("Red/Receive").upJson(jsonObject.toString())
                .execute(String.class)
                .subscribe(new MyProgressSubscriber<String>(context) {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String strings) {
                        showToast("已领取，可在账户余额处查看");
                        getItem(index).setRedStatus(1);
                        adapter.setData(index,getItem(index));
                    }
                });
    }
    @Override
    public int getLayoutId() {
        // Uses the plain base list layout, not the task list layout that TaskListFragment2 uses.
        return R.layout.activity_base_list;
    }
}

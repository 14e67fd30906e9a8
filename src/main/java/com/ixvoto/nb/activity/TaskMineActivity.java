/*
 * Lists the user's submitted tasks under three tabs and handles the actions on each row. Selecting
 * a tab turns its position into the type query that requestData sends, and refresh() then reloads
 * the list. Child clicks on a row can resubmit the task through TaskViewActivity, cancel it after
 * a confirm dialog, report it, view or write a comment, or claim a red packet. Each network reply
 * goes to a subscriber object that receives this activity. The two comment methods share one
 * dialog that is built on first use, and the grade field holds the grade that submitComment sends.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.TaskMineAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.base.DeviceInfoJson;
import com.ixvoto.nb.bean.TaskMineBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.ReportDialogFragment;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMineActivity extends BaseListActivity<TaskMineBean.TasksBean> {
    @BindView(R.id.tabMain)
    TabLayout tabMain;

    /**
     * Server-side list filter from 1 to 3, set to the tab position plus one, so the third tab
     * (position 2) requests type 3. It is also handed to the adapter when the adapter is created.
     */
    int type = 1;
    /**
     * Grade sent with a new comment. It starts at "1", and showCommentEditor does not reset it
     * when the editor opens again.
     */
    String grade = "1";
    /**
     * Built on first use and reused afterwards; its positive button listener is replaced on every
     * showing.
     */
    AlertDialog confirmDialog;
    private View confirmView;
    /**
     * Shared by showCommentDetail and showCommentEditor. Whichever runs first creates the dialog
     * and attaches its own RadioGroup listener, and the other method then reconfigures the same
     * view.
     */
    AlertDialog commentDialog;
    private View commentView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_mine;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("已提交悬赏");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only launches made with request code 1001 (a resubmit from a row) refresh the list here,
        // whatever the result code; plain row taps in onItemClick use no request code.
        if (requestCode == 1001) {
            refresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            case R.id.taskRepeat:
            case R.id.taskSubmit:
                // Both buttons reopen the task in resubmit mode (isRApply 1) with request code
                // 1001, so returning here triggers the refresh in onActivityResult.
                Router.newIntent(activity).requestCode(1001)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("tuid", getItem(position).getTUID())
                        .putInt("isRApply", 1)
                        .to(TaskViewActivity.class).launch();
                break;
            case R.id.taskCancel:
                confirmCancelTask(position);
                break;
            case R.id.llTaskReport:
                // A row with IsComplain 1 opens the report list instead of a new report; otherwise
                // the dialog gets the row's TUID as id, its UID as cuid and report type 2.
                if (getItem(position).getIsComplain() == 1) {
                    Router.newIntent(activity)
                            .to(TaskReportActivity.class).launch();
                } else {
                    ReportDialogFragment dialog = new ReportDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("id", getItem(position).getTUID());
                    args.putInt("cuid", getItem(position).getUID());
                    args.putInt("type", 2);
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "report");
                    // The list reloads whenever the report dialog closes, whether or not a report
                    // was sent.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refresh();
                        }
                    });
                }
                break;
            case R.id.llTaskComment:
                // IsComment 1 means a comment already exists, so it is requested from the server;
                // otherwise an empty editor opens.
                if (getItem(position).getIsComment() == 1) {
                    loadComment(position);
                } else {
                    showCommentEditor(position);
                }
                break;
            case R.id.llTaskRed:
                // RedStatus 0 only shows a toast; any other value posts a claim request.
                if (getItem(position).getRedStatus() == 0) {
                    showToast("没有红包");
                } else {
                    receiveRed(position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opened without a request code, so coming back from this view does not refresh the list.
        Router.newIntent(activity)
                .putInt("id", getItem(position).getTaskID())
                .putInt("tuid", getItem(position).getTUID())
                .to(TaskViewActivity.class).launch();
    }

    /**
     * Asks before cancelling. The dialog view and the negative button are set up once, and the
     * positive listener is bound again on each call so it captures this call's position.
     * setCancelable(false) means only the two buttons close the dialog.
     */
    private void confirmCancelTask(final int position) {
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
        dialogContent.setText("放弃任务将不能在报名提交任务，确认操作？");
        TextView positiveButton = confirmView.findViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // The IDs are turned into strings, and cancelTask sends them with Type 3.
                cancelTask("" + getItem(position).getTUID(), "" + getItem(position).getTaskID());
            }
        });
        confirmDialog.show();
    }

    private void receiveRed(final int position) {
        // The body starts as a DeviceInfoJson built from the activity, and the task and red-packet
        // IDs are added to it.
        JSONObject param = new DeviceInfoJson(activity);
        try {
            param.put("TaskID", getItem(position).getTaskID());
            param.put("TRedID", getItem(position).getTRedID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The subscriber receives the row position as well as this activity.
        HttpManager.post("Red/Receive")
                .upJson(param.toString())
                .execute(String.class)
                .subscribe(new TaskMineItemSubscriber(this, activity, position));
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        // Tab order sets the type: the first tab gives 1, the second 2 and the third 3.
        tabMain.addTab(tabMain.newTab().setText("审核中"));
        tabMain.addTab(tabMain.newTab().setText("已通过"));
        tabMain.addTab(tabMain.newTab().setText("未完成"));

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first added tab does not call refresh. Tapping the tab that is already selected does
        // nothing.
        tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getPosition() + 1;
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

   private void loadComment(final int position) {
       // The row's TUID is sent as a string query parameter, and TaskMineInfoSubscriber handles
       // the reply.
       HttpManager.get("Comment/CurComment")
                .params("tuid", this.getItem(position).getTUID()+"")
                .execute(String.class)
               .subscribe(new TaskMineInfoSubscriber(this, activity));
    }


    @Override
    protected Observable<List<TaskMineBean.TasksBean>> requestData(int page) {
        // Each page request carries the current type, so a refresh() after a tab change fetches
        // the matching list. TaskMineListMapper flat-maps the TaskMineBean reply into the row
        // list.
        return HttpManager.get("UserTask/Index")
                .params("page", page + "")
                .params("type", type + "")
                .execute(TaskMineBean.class)
                .flatMap(new TaskMineListMapper(this));
    }


    /**
     * Shows an existing comment read-only: the radio buttons and the text field are disabled and
     * the submit button is hidden. Scores 1, 2 and 3 check the positive, moderate and negative
     * buttons; any other score leaves the group's checked state as it was.
     */
    final void showCommentDetail(int commentScore, String commentContent) {
        if (commentDialog == null) {
            commentView = View.inflate(activity, R.layout.dialog_task_comment, null);
            RadioGroup commentType = commentView.findViewById(R.id.commentType);
            commentType.setOnCheckedChangeListener(new TaskMineDetailGradeListener(this));
            commentDialog =
                    new AlertDialog.Builder(activity)
                            .setView(commentView)
                            .create();
        }

        RadioGroup commentType = commentView.findViewById(R.id.commentType);
        commentType.setClickable(false);
        RadioButton positiveComment = commentView.findViewById(R.id.positiveComment);
        RadioButton moderateComment = commentView.findViewById(R.id.moderateComment);
        RadioButton negativeComment = commentView.findViewById(R.id.negativeComment);

        positiveComment.setEnabled(false);
        moderateComment.setEnabled(false);
        negativeComment.setEnabled(false);

        switch (commentScore) {
            case 1:
                positiveComment.setChecked(true);
                break;
            case 2:
                moderateComment.setChecked(true);
                break;
            case 3:
                negativeComment.setChecked(true);
                break;
        }
        EditText commentContentEdit = commentView.findViewById(R.id.commentContent);
        commentContentEdit.setText(commentContent);
        commentContentEdit.setEnabled(false);

        commentView.findViewById(R.id.positiveButton)
                .setVisibility(View.GONE);

        commentDialog.show();
    }

    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        // type is read at the moment this is called.
        return new TaskMineAdapter(data, type);
    }

    /**
     * Posts a cancel with Type 3 for the given TUID and task ID, and TaskMineDropSubscriber
     * handles the reply.
     */
    void cancelTask(String tuuid, String taskID) {
        JSONObject taskPost = new DeviceInfoJson(activity);
        try {
            taskPost.put("Type", 3);
            taskPost.put("TUID", tuuid);
            taskPost.put("TaskID", taskID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("UserTask/Cancel")
                .upJson(taskPost.toString())
                .execute(String.class)
                .subscribe(new TaskMineDropSubscriber(this, activity));
    }

    /**
     * Undoes what showCommentDetail disables. It enables the buttons and the text field again,
     * clears the text and shows the submit button, whose listener is bound again with this
     * position. The text is read when the button is pressed, not when the dialog opens.
     */
    private void showCommentEditor(final int position) {
        if (commentDialog == null) {
            commentView = View.inflate(activity, R.layout.dialog_task_comment, null);
            RadioGroup commentType = commentView.findViewById(R.id.commentType);
            commentType.setOnCheckedChangeListener(new TaskMineEditorGradeListener(this));
            commentDialog =
                    new AlertDialog.Builder(activity)
                            .setView(commentView)
                            .create();
        }

        RadioButton positiveComment = commentView.findViewById(R.id.positiveComment);
        RadioButton moderateComment = commentView.findViewById(R.id.moderateComment);
        RadioButton negativeComment = commentView.findViewById(R.id.negativeComment);

        positiveComment.setEnabled(true);
        moderateComment.setEnabled(true);
        negativeComment.setEnabled(true);

        RadioGroup commentType = commentView.findViewById(R.id.commentType);
        commentType.setClickable(true);

        final EditText commentContentEdit = commentView.findViewById(R.id.commentContent);
        commentContentEdit.setEnabled(true);
        commentContentEdit.setText("");
        commentView.findViewById(R.id.positiveButton).setVisibility(View.VISIBLE);
        commentView.findViewById(R.id.positiveButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitComment(position, commentContentEdit.getText().toString());
                    }
                });

        commentDialog.show();
    }

    /**
     * Sends the row's TUID, the current grade field and the typed content, and
     * CommentResultSubscriber gets the reply. The dialog is not dismissed here.
     */
    private void submitComment(final int position, String content) {
        JSONObject params = new DeviceInfoJson(activity);
        try {
            params.put("TUID", getItem(position).getTUID());
            params.put("Grade", grade);
            params.put("Content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.post("Comment/SaveComment")
                .upJson(params.toString())
                .execute(String.class)
                .subscribe(new CommentResultSubscriber(this, activity));
    }
}

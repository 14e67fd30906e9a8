/*
 * Fills the task audit screen from a TaskAuditBean. It stores the bean on the activity, loads the
 * avatar and header texts, and sets the approve and reject buttons by task status. It then
 * rebuilds the step list, giving each known step kind a numeric type, and refreshes the adapter.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.View;

import com.ixvoto.nb.bean.TaskAuditBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

class TaskAuditSubscriber extends MyProgressSubscriber<TaskAuditBean> {

    final TaskAuditActivity activity;

    TaskAuditSubscriber(TaskAuditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaskAuditBean bean) {
        activity.auditBean = bean;
        String header = bean.getHeader();
        ImageLoader2.glideHead(activity.activity, header, activity.userAvatar);
        activity.taskTitle.setText("[" + bean.getTaskID() + "]" + bean.getTitle());
        activity.username.setText("提交用户:UID" + bean.getUID());
        activity.actionTime.setText("首次报名时间:" + bean.getFirstTime() + "\n报名时间："
                + bean.getReportTime() + "\n提交时间：" + bean.getSubmitTime());
        // Statuses 4 and 6 show a final, disabled result. Status 5 keeps approve enabled for a
        // re-audit, and 3 shows both buttons. Any other status hides both buttons and warns that
        // the task is not submitted or was cancelled.
        if (bean.getStatus() == 4) {
            activity.auditYes.setText("审核已通过");
            activity.auditYes.setEnabled(false);
            activity.auditNo.setVisibility(View.GONE);
        } else if (bean.getStatus() == 5) {
            activity.auditYes.setText("重审通过");
            activity.auditNo.setVisibility(View.GONE);
        } else if (bean.getStatus() == 6) {
            activity.auditYes.setText("审核未通过");
            activity.auditYes.setEnabled(false);
            activity.auditNo.setVisibility(View.GONE);
        } else if (bean.getStatus() == 3) {
            activity.auditYes.setVisibility(View.VISIBLE);
            activity.auditNo.setVisibility(View.VISIBLE);
        } else {
            activity.auditYes.setVisibility(View.GONE);
            activity.auditNo.setVisibility(View.GONE);
            activity.showToast("当前任务未提交或已取消");
        }
        // Clearing first means a reload replaces the steps instead of appending duplicates; with
        // no steps the list stays empty.
        activity.stepList.clear();
        if (bean.getSteps() != null && bean.getSteps().size() > 0) {
            for (TaskAuditBean.StepsBean step : bean.getSteps()) {
                // collectPic maps to type 1 and collectInfo to type 2. Other kinds keep whatever
                // type they already had, and a null kind makes the string switch throw.
                switch (step.getSType()) {
                    case "collectPic":
                        step.setType(1);
                        break;
                    case "collectInfo":
                        step.setType(2);
                        break;
                }
            }
            activity.stepList.addAll(bean.getSteps());
            activity.stepAdapter.notifyDataSetChanged();
        }
    }
}

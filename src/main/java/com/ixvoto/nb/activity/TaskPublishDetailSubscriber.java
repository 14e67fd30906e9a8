/*
 * Loads an existing task into the publish form. It keeps the bean and its submit and audit limits,
 * and sets which fields are editable from status and isAgain. After filling the form, it tags each
 * step with a display type and hands the list to the step adapter.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskPublishDetailSubscriber extends MyProgressSubscriber<TaskPostBean> {
    final TaskPublishActivity activity;

    TaskPublishDetailSubscriber(TaskPublishActivity taskPublishActivity, Context context) {
        super(context);
        this.activity = taskPublishActivity;
    }

    @Override
    public void onSuccess(TaskPostBean taskPostBean) {
        this.activity.originalTask = taskPostBean;
        this.activity.submitHour = taskPostBean.getSubLimit();
        this.activity.checkHour = taskPostBean.getAuditLimit();
        // Reward, count and deposit start locked. Status 1 also locks class and title, and status
        // 2 unlocks the reward. isAgain is checked after fillForm, so it unlocks reward, count,
        // class and title whatever the status.
        this.activity.taskReward.setEnabled(false);
        this.activity.taskNum.setEnabled(false);
        if (this.activity.status == 1) {
            this.activity.taskClass.setEnabled(false);
            this.activity.taskTitle.setEnabled(false);
        } else if (this.activity.status == 2) {
            this.activity.taskReward.setEnabled(true);
        }
        this.activity.taskDeposit.setEnabled(false);
        this.activity.fillForm(taskPostBean.getPName(), taskPostBean.getTitle(), taskPostBean.getDesc(), taskPostBean.getSubLimit(), taskPostBean.getAuditLimit(), taskPostBean.getReward(), taskPostBean.getNums(), taskPostBean.getCredit(), taskPostBean.getIsRepeat());
        if (this.activity.isAgain) {
            this.activity.taskReward.setEnabled(true);
            this.activity.taskNum.setEnabled(true);
            this.activity.taskClass.setEnabled(true);
            this.activity.taskTitle.setEnabled(true);
        }
        // steps is replaced by the task's own list, so the list tagged below is the same one given
        // to the adapter.
        this.activity.steps = taskPostBean.getSteps();
        // Step type: 0 for a link, 1 for a code or picture step, 2 for anything else
        for (int i = 0; i < this.activity.steps.size(); i++) {
            TaskPostBean.StepsBean stepsBean = this.activity.steps.get(i);
            String sType = stepsBean.getSType();
            // Example: setPic gets 1 and setUrl gets 0. Any unlisted or null SType gets 2, because
            // the literal's equals returns false for null.
            if ("setUrl".equals(sType)) {
                stepsBean.setType(0);
            } else if ("setCode".equals(sType) || "collectPic".equals(sType) || "setPic".equals(sType)) {
                stepsBean.setType(1);
            } else {
                stepsBean.setType(2);
            }
        }
        this.activity.stepAdapter.setNewData(this.activity.steps);
    }
}

/*
 * Loads an existing task into the post form. It keeps the bean and looks up its type in the cached
 * type list to show the service fees. It then fills the fields, sets which fields are editable
 * from mode and editable, sets the repeat choice, and takes over the step list.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.text.TextUtils;

import lib.base.core.cache.JsonCache;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.TaskPostBean;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

class TaskPostDetailSubscriber extends MyProgressSubscriber<TaskPostBean> {
    final TaskPostBaseActivity activity;

    TaskPostDetailSubscriber(TaskPostBaseActivity taskPostBaseActivity, Context context) {
        super(context);
        activity = taskPostBaseActivity;
    }

    @Override
    public void onSuccess(TaskPostBean taskPostBean) {
        activity.postBean = taskPostBean;
        // Task types are cached as JSON under taskTypes. The entry whose id equals the task's
        // TypeID supplies the service fee and the VIP fee. If no entry matches, neither taskType
        // nor the fee display changes.
        String s = JsonCache.get(activity.activity).getAsString("taskTypes");
        if (!TextUtils.isEmpty(s)) {
            List<TaskTypeBean.TaskTypesBean> taskTypesBeans = JSON.parseArray(s, TaskTypeBean.TaskTypesBean.class);
            for (TaskTypeBean.TaskTypesBean taskTypesBean : taskTypesBeans)
                if (taskPostBean.getTypeID() == taskTypesBean.getTTypeID()) {
                    activity.taskType = taskTypesBean;
                    activity.showServiceFee(taskPostBean.getPName(), taskTypesBean.getServiceFee(), taskTypesBean.getVipService());
                    break;
                }
        } else {
            // Without the cache, the task's own rate is passed for both fees.
            activity.showServiceFee(taskPostBean.getPName(), taskPostBean.getSeviceRate(), taskPostBean.getSeviceRate());
        }
        activity.taskClass.setText(taskPostBean.getPName());

        activity.taskTitle.setText(taskPostBean.getTitle());
        // Reward and count start locked. Mode 1 also locks class and title, and mode 2 unlocks
        // only the reward. Because editable is applied last, it unlocks reward and count whatever
        // the mode.
        activity.taskReward.setEnabled(false);
        activity.taskNum.setEnabled(false);
        switch (activity.mode) {
            case 1:
                activity.taskClass.setEnabled(false);
                activity.taskTitle.setEnabled(false);
                break;
            case 2:
                activity.taskReward.setEnabled(true);
                break;
        }
        if (activity.editable) {
            activity.taskReward.setEnabled(true);
            activity.taskNum.setEnabled(true);
        }
        activity.taskText.setText(taskPostBean.getDesc());
        // Only IsRepeat 1 selects repeat; any other value selects no. repeatFlag always matches
        // the checked radio.
        if (taskPostBean.getIsRepeat() == 1) {
            activity.repeatFlag = 1;
            activity.repeatYes.setChecked(true);
        } else {
            activity.repeatNo.setChecked(true);
            activity.repeatFlag = 0;
        }
        activity.taskDeposit.setEnabled(false);
        activity.taskReward.setText(taskPostBean.getReward() + "");
        activity.taskNum.setText(taskPostBean.getNums() + "");
        // The cast needs getSteps to return an ArrayList, or a ClassCastException is thrown.
        activity.steps = (ArrayList<TaskPostBean.StepsBean>) taskPostBean.getSteps();
    }
}

/*
 * Applies the task-type response to TaskTypeActivity. It puts the type description into the hint,
 * stores the types list as JSON in JsonCache under "taskTypes", and adds the same types to the
 * activity's taskTypes list.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import lib.base.core.cache.JsonCache;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskTypeSubscriber extends MyProgressSubscriber<TaskTypeBean> {
    final TaskTypeActivity activity;

    TaskTypeSubscriber(TaskTypeActivity activity, Context block) {
        super(block);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaskTypeBean taskTypeBean) {
        activity.hint.setText(taskTypeBean.getTypeDesc());
        JsonCache.get(activity.activity).put("taskTypes", JSON.toJSONString(taskTypeBean.getTaskTypes()));
        // addAll appends to the existing list, so a second success without clearing it adds every
        // type again.
        activity.taskTypes.addAll(taskTypeBean.getTaskTypes());
    }
}

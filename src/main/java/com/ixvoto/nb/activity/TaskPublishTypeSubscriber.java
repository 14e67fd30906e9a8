/*
 * Appends the fetched task types to the activity's list and applies the first one. It then either
 * restores the cached type by matching its name or resets the form.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskTypeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

class TaskPublishTypeSubscriber extends MyProgressSubscriber<TaskTypeBean> {
    final TaskPublishActivity activity;

    TaskPublishTypeSubscriber(TaskPublishActivity taskPublishActivity, Context context) {
        super(context);
        this.activity = taskPublishActivity;
    }

    @Override
    public void onSuccess(TaskTypeBean taskTypeBean) {
        List taskTypes = taskTypeBean.getTaskTypes();
        // The types are appended to whatever the list already holds.
        this.activity.taskTypes.addAll(taskTypes);
        this.activity.typeAdapter.notifyDataSetChanged();
        // The first type, if there is one, is applied first.
        if (!this.activity.taskTypes.isEmpty()) {
            this.activity.applyTaskType(this.activity.taskTypes.get(0));
        }
        // With fromCache set, the type whose name equals taskInfo2's name is applied over the
        // first and selected. If no name matches, the first type stays applied. In both cases the
        // form is not reset.
        if (this.activity.fromCache) {
            for (int i = 0; i < this.activity.taskTypes.size(); i++) {
                if (this.activity.taskTypes.get(i).getTypeName().equals(this.activity.taskInfo2.getTypeName())) {
                    this.activity.applyTaskType(this.activity.taskTypes.get(i));
                    this.activity.typeAdapter.setSelect(i);
                    return;
                }
            }
            return;
        }
        this.activity.resetForm();
    }
}

/*
 * Handles the reply to an audit action. On success it sets the current list entry's status to 4 or
 * 5 depending on the action. It then either finishes the screen or opens the same screen for the
 * next entry, so the list is worked through one entry at a time.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.bean.TaskAuditLogBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskAuditActionSubscriber extends MyProgressSubscriber<String> {

    final TaskAuditActivity activity;
    final int position;

    TaskAuditActionSubscriber(TaskAuditActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String s) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(s, BaseResult.class);
        double isOk = result.getData() == null ? 0 : (Double) result.getData();
        if (isOk == 1) {
            // position carries the action: 1 sets status 4 with an audit-success toast, and any
            // other value sets status 5.
            if (position == 1) {
                activity.showToast("审核成功");
                activity.taskList.get(activity.currentIndex)
                        .setStatus(4);
            } else {
                activity.showToast("操作成功");
                activity.taskList.get(activity.currentIndex).setStatus(5);
            }
            // In list mode at currentIndex 2 of 5 entries, the entry at index 3 is opened with its
            // TUID, its UID and the list. At index 4 the screen just finishes.
            if (!activity.singleMode) {
                if (activity.taskList != null && activity.taskList.size() > 0) {
                    if (activity.currentIndex < activity.taskList.size() - 1) {
                        TaskAuditLogBean.TasksBean nextBean = activity.taskList.get(activity.currentIndex + 1);
                        int nextTUID = nextBean.getTUID();
                        int uid = nextBean.getUID();
                        TaskAuditActivity.startActivity(activity.activity, nextTUID, uid, activity.currentIndex + 1, activity.taskList);
                        activity.finish();
                    } else {
                        activity.finish();
                    }
                }
            } else {
                activity.finish();
            }
        } else {
            activity.showToast(result.getMsg());
        }
    }
}

/*
 * Handles the reply to cancelling a task, parsed with Gson. Code 0 shows the server's message.
 * Code 1 stores the cancelled task's id under "isCancel" in the JSON cache and refreshes the list.
 * Code 2 reports a task in progress, and other codes are ignored.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import lib.base.core.cache.JsonCache;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskCancelSubscriber extends MyProgressSubscriber<String> {
    final TaskManageActivity activity;
    final int position;

    TaskCancelSubscriber(TaskManageActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = new Gson().fromJson(s, BaseResult.class);
        String msg = result.getMsg();
        // Gson reads a bare JSON number in an untyped field as Double, hence this cast and the int
        // conversion; for example, 1.0 becomes code 1.
        double dCode = result.getData() == null ? 0 : (double) result.getData();
        int code = new Double(dCode).intValue();
        switch (code) {
            case 0:
                activity.showToast(msg);
                break;
            case 1:
                JsonCache.get(activity.activity).put("isCancel", activity.getItem(position).getTaskID());
                activity.refresh();
                break;
            case 2:
                activity.showToast("有进行中的任务不能取消");
                break;
        }
    }
}

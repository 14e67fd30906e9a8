/*
 * Handles the reply to a task-settings request by parsing the JSON string into a BaseResult and
 * treating a non-null data value equal to 1 as success.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskSetSubscriber extends MyProgressSubscriber<String> {

    final TaskManageViewActivity activity;

    TaskSetSubscriber(TaskManageViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = new Gson().fromJson(s, BaseResult.class);
        if (result.getData() != null && 1 == ((double) result.getData())) {
            activity.showToast("设置成功");
        } else {
            activity.showToast(result.getMsg());
        }
    }

}

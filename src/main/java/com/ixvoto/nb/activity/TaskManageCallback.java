package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskManageCallback extends MyProgressSubscriber<String> {
    final TaskManageViewActivity activity;

    TaskManageCallback(TaskManageViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // The raw BaseResult type makes Gson decode a numeric data field as Double. Data is
        // checked for null before comparing it with 1, which unboxes it.
        BaseResult<Double> baseResult = new Gson().fromJson(json, BaseResult.class);
        // Only 1 means success; any other value shows the server message.
        if (baseResult.getData() != null && 1 == baseResult.getData()) {
            activity.showToast("设置成功");
            activity.getDataFromServer();
        } else {
            activity.showToast(baseResult.getMsg());
        }
    }
}

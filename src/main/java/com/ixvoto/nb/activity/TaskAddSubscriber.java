package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskAddSubscriber extends MyProgressSubscriber<String> {
    final TaskManageViewActivity activity;

    TaskAddSubscriber(TaskManageViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        BaseResult baseResult = new Gson().fromJson(json, BaseResult.class);

        // Gson reads a JSON number in an Object field as Double, so 1 arrives as 1.0. Null data
        // shows the server message; data that is not a number throws here.
        if (baseResult.getData() != null && 1d == ((Double) baseResult.getData()).doubleValue()) {
            activity.showToast("增加成功");
            activity.getDataFromServer();
        } else {
            activity.showToast(baseResult.getMsg());
        }
    }
}

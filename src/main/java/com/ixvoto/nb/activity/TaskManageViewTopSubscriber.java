package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskManageViewTopSubscriber extends MyProgressSubscriber<String> {
    final TaskManageViewActivity activity;
    final int actionType;

    TaskManageViewTopSubscriber(TaskManageViewActivity taskManageViewActivity, Context context, int i) {
        super(context);
        activity = taskManageViewActivity;
        actionType = i;
    }

    @Override
    public void onSuccess(String t) {
        BaseResult baseResult = new Gson().fromJson(t, BaseResult.class);
        // data must be a JSON number (or null), which Gson maps to Double. Only exactly 1 counts as
        // success; any other value shows the server's msg.
        if (baseResult.getData() != null && 1.0 == ((Double) baseResult.getData()).doubleValue()) {
            // actionType 1 reports pin-to-top, and any other value reports refresh. Both reload
            // the data.
            if (actionType == 1) {
                activity.showToast("置顶成功");
            } else {
                activity.showToast("刷新成功");
            }
            activity.getDataFromServer();
            return;
        }
        activity.showToast(baseResult.getMsg());
    }
}

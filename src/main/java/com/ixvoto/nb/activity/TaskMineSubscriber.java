package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskMineSubscriber extends MyProgressSubscriber<String> {
    final TaskMineActivity2 activity;
    final int actionType;

    TaskMineSubscriber(TaskMineActivity2 taskMineActivity2, Context context, int i) {
        super(context);
        activity = taskMineActivity2;
        actionType = i;
    }

    @Override
    public void onSuccess(String t) {
        BaseResult baseResult = new Gson().fromJson(t, BaseResult.class);
        // data must be a JSON number (or null), which Gson maps to Double. Only exactly 1 counts as
        // success; anything else shows msg.
        if (baseResult.getData() != null && ((Double) baseResult.getData()).doubleValue() == 1.0) {
            // actionType 1 reports delete, and any other value reports cancel. Both refresh the
            // list.
            if (actionType == 1) {
                activity.showToast("删除成功");
            } else {
                activity.showToast("取消成功");
            }
            activity.refresh();
            return;
        }
        activity.showToast(baseResult.getMsg());
    }
}

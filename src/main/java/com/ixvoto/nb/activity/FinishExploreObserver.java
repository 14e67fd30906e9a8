package com.ixvoto.nb.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Browse reward claim result. Only data 1 shows the success toast.
 */
class FinishExploreObserver extends MyProgressSubscriber<String> {
    final TaskViewActivity activity;

    FinishExploreObserver(TaskViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = new Gson().fromJson(s, BaseResult.class);
        // Gson delivers the numeric data as Double.
        double isOk = result.getData() == null ? 0 : (Double) result.getData();
        if (1 == isOk) {
            activity.showToast("浏览悬赏奖励领取成功");
        }
    }
}

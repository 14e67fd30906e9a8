package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

/**
 * Sign-up result. The data, if present, is the new sign-up id; it replaces tuid and the details
 * are reloaded so the steps and the submit button follow the new status.
 */
class ReportObserver extends MyProgressSubscriber<String> {
    final TaskViewActivity activity;

    ReportObserver(TaskViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        BaseResult result = JSON.parseObject(json, BaseResult.class);
        if (result.getData() != null) activity.tuid = ((Number) result.getData()).intValue();
        activity.showToast(result.getMessage());
        activity.getDataFromServer();
    }
}

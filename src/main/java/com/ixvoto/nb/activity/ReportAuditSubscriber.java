package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

/**
 * Handles the approve response on the report list.
 */
class ReportAuditSubscriber extends MyProgressSubscriber<String> {

    final TaskReportActivity activity;

    ReportAuditSubscriber(TaskReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(s, BaseResult.class);
        // data must be a JSON number (or null, taken as 0), which Gson gives as Double. Only 1 means
        // success; otherwise the server message is shown.
        double isOk = result.getData() == null ? 0 : (Double) result.getData();
        if (1 == isOk) {
            activity.showToast("审核成功");
            activity.refresh();
        } else {
            activity.showToast(result.getMsg());
        }
    }
}

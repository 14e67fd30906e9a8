/*
 * Handles the server's reply to an abandon-task request for the task report screen. It parses the
 * raw JSON into a BaseResult; when data equals 1 it shows a success toast and refreshes the
 * screen, and for any other value it shows the server's message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class AbandonTaskSubscriber extends MyProgressSubscriber<String> {

    final TaskReportActivity activity;

    AbandonTaskSubscriber(TaskReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(s, BaseResult.class);
        // data must be a JSON number (or null, taken as 0), read as Double.
        double isOk = result.getData() == null ? 0 : (Double) result.getData();
        if (isOk == 1) {
            activity.showToast("放弃任务成功");
            activity.refresh();
        } else {
            activity.showToast(result.getMsg());
        }
    }
}

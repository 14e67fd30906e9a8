/*
 * Handles the VIP upgrade response with Gson. It shows a success toast only when data equals the
 * string 1, and otherwise shows the server message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class UpgradeVipSubscriber extends MyProgressSubscriber<String> {
    final TaskVipActivity activity;

    UpgradeVipSubscriber(TaskVipActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        BaseResult test = new Gson().fromJson(t, BaseResult.class);
        // Calling equals on the literal means a null data shows the message instead of throwing.
        if ("1".equals(test.getData()))
            this.activity.showToast("升级成功");
        else
            this.activity.showToast(test.getMsg());
    }
}

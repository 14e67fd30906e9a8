/*
 * Handles the reply to a sign-in request by reading status from the data object. Status 1 toasts
 * success and reloads the sign-in info, and 2 shows the server's message. Status 3 reports that
 * tasks must be done first, and any other value does nothing.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class SigninResultSubscriber extends MyProgressSubscriber<String> {
    final SigninActivity activity;

    SigninResultSubscriber(SigninActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult result = JSON.parseObject(s, BaseResult.class);
        // The cast expects data to have been parsed by fastjson as a JSON object.
        JSONObject data = (JSONObject) result.getData();
        int status = data.getIntValue("status");
        int count = data.getIntValue("count");
        if (1 == status) {
            this.activity.showToast("签到成功");
            this.activity.loadSigninInfo();
        } else if (status == 2) {
            this.activity.showToast(result.getMsg());
        } else if (status == 3) {
            this.activity.showToast("未做任务不能签到");
        }
    }
}

/*
 * Parses the server's reply to a user-info update as a BaseResult. It shows "修改成功" (changed
 * successfully) only when data equals exactly 1; any other value, or null, shows the server's
 * message instead.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class UserInfoUpdateSubscriber extends MyProgressSubscriber<String>
{
    final UserInfoActivity activity;
    UserInfoUpdateSubscriber(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json)
    {
        BaseResult result = new Gson().fromJson(json, BaseResult.class);
        // This is stricter than TaskPostStepSubscriber's above-zero rule: data 2 counts as failure
        // here. The null check comes first, so the cast is never reached for a missing value.
        if (result.getData() != null && (double)result.getData() == 1.0) {
            activity.showToast("修改成功");
        } else {
            activity.showToast(result.getMsg());
        }
    }
}

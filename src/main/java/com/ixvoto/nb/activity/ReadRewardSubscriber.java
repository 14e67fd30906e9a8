/*
 * Parses the reply to a read reward claim and shows a success toast only when data equals 1. Any
 * other value, including a missing one, shows nothing.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class ReadRewardSubscriber extends MyProgressSubscriber<String> {

    final ReadDetailActivity activity;

    ReadRewardSubscriber(ReadDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Gson gson = new Gson();
        BaseResult result = gson.fromJson(s, BaseResult.class);
        // data must be numeric (or null, taken as 0); Gson delivers it as Double.
        double isOk = result.getData() == null ? 0 : (Double) result.getData();
        // Unlike the abandon reply, a failure here shows the user no message.
        if (1 == isOk) {
            activity.showToast("浏览悬赏奖励领取成功");
        }
    }
}

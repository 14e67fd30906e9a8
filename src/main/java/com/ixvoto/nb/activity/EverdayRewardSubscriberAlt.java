/*
 * Handles the reply to a daily-reward claim. It parses the JSON string into BaseResult; when data
 * equals 1 it shows a fixed success toast and calls getDataFromServer on EverdayActivity to
 * reload. Any other data shows the server's message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class EverdayRewardSubscriberAlt extends MyProgressSubscriber<String> {

    final EverdayActivity activity;

    EverdayRewardSubscriberAlt(EverdayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String strResult) {
        BaseResult result = new Gson().fromJson(strResult, BaseResult.class);
        if (result.getData() != null && 1 == (double) result.getData()) {
            activity.showToast("领取成功");
            activity.getDataFromServer();;
        } else {
            activity.showToast(result.getMsg());
        }
    }

}

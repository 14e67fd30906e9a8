package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

/**
 * Handles the reward claim and reloads the screen only after a success.
 */
class EverdayRewardSubscriber extends MyProgressSubscriber<String> {

    final EverdayActivity activity;

    EverdayRewardSubscriber(EverdayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String strResult) {
        BaseResult result = new Gson().fromJson(strResult, BaseResult.class);
        // Success means data is exactly 1. Any other number or null shows the server message, and
        // other non-numeric data throws on the cast.
        if (result.getData() != null && 1 == (double) result.getData()) {
            activity.showToast("领取成功");
            activity.getDataFromServer();;
        } else {
            activity.showToast(result.getMsg());
        }
    }

}

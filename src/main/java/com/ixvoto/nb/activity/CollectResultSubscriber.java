/*
 * Reports the result of a collect or uncollect request and, when it worked, makes DetailsActivity
 * load its details again.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class CollectResultSubscriber extends MyProgressSubscriber<String> {

    final DetailsActivity activity;
    /**
     * The Status value that was sent: 1 picks the collect-success toast, and any other value picks
     * the cancel-success toast.
     */
    final int status;

    CollectResultSubscriber(DetailsActivity detailsActivity, Context context, int i) {
        super(context);
        activity = detailsActivity;
        status = i;
    }

    @Override
    public void onSuccess(String response) {
        BaseResult result = new Gson().fromJson(response, BaseResult.class);
        // Only a data value of 1.0 counts as success; on any other reply no toast appears and the
        // details are not reloaded.
        if (result.getData() != null && 1.0 == (Double) result.getData()) {
            activity.showToast(status == 1 ? "收藏成功" : "取消成功");
            activity.getDataFromServer();
        }
    }

}

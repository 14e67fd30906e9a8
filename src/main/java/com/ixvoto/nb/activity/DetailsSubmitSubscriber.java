/*
 * Handles the comment-submit response as raw JSON. Gson parses it into BaseResult, and a data
 * value of 1 counts as success, which shows a toast and calls loadComments to refresh the list.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class DetailsSubmitSubscriber extends MyProgressSubscriber<String> {
    final DetailsActivity activity;

    DetailsSubmitSubscriber(DetailsActivity activity, Context block) {
        super(block);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult baseResult = new Gson().fromJson(s, BaseResult.class);
        // A null data value or any value other than 1 leaves the screen unchanged and shows no
        // message.
        if (baseResult.getData() != null && 1.0d == (double) baseResult.getData()) {
            activity.showToast("评论成功");
            activity.loadComments();
        }
    }
}

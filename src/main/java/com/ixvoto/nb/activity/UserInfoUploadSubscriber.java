/*
 * Handles the upload response as raw JSON parsed by Gson into BaseResult. A data value of 1 shows
 * a success toast and reloads the profile through getDataFromServer. Any other result, including
 * null data, shows the server's msg text instead.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class UserInfoUploadSubscriber extends MyProgressSubscriber<String> {
    final UserInfoActivity activity;

    UserInfoUploadSubscriber(UserInfoActivity activity, Context block) {
        super(block);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult baseResult = new Gson().fromJson(s, BaseResult.class);
        if (baseResult.getData() != null && 1.0d == (double) baseResult.getData()) {
            activity.showToast("上传成功");
            activity.getDataFromServer();
        } else {
            activity.showToast(baseResult.getMsg());
        }
    }
}

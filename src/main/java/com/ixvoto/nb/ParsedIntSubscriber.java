/*
 * Parses a string response as JSON into a BaseResult and shows that result's data field as text in
 * the activity's bigImagePopup.
 */
package com.ixvoto.nb;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.exception.ApiException;

class ParsedIntSubscriber extends MyProgressSubscriber<String> {
    final MainActivity activity;

    ParsedIntSubscriber(MainActivity mainActivity, Context context) {
        super(context);
        this.activity = mainActivity;
    }

    @Override
    public void onError(ApiException apiException) {
    }

    @Override
    public void onSuccess(String json) {
        Object data = JSON.parseObject(json, BaseResult.class).getData();
        // Concatenating with an empty string turns a null data field into the text "null" instead
        // of throwing.
        this.activity.bigImagePopup.setText("" + data);
    }
}

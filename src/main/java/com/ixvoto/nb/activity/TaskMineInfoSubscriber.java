/*
 * Reads a comment's grade and text from the response and hands them to
 * TaskMineActivity.showCommentDetail.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskMineInfoSubscriber extends MyProgressSubscriber<String> {

    final TaskMineActivity activity;

    TaskMineInfoSubscriber(TaskMineActivity taskMineActivity, Context context) {
        super(context);
        activity = taskMineActivity;
    }

    @Override
    public void onSuccess(String response) {
        // fastjson keeps an untyped data object as a JSONObject, which is what makes this cast
        // work; Grade and Content are then read from it by key.
        JSONObject jsonObject = (JSONObject) JSON.parseObject(response, BaseResult.class).getData();
        activity.showCommentDetail(jsonObject.getInteger("Grade"), jsonObject.getString("Content"));
    }
}

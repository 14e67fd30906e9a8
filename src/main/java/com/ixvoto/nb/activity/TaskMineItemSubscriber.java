/*
 * Handles the server reply for one task in TaskMineActivity's list and chooses the next screen by
 * the returned status. fastjson parses the reply into BaseResult, so data is read as a JSONObject
 * by key.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskMineItemSubscriber extends MyProgressSubscriber<String> {
    final TaskMineActivity activity;
    final int position;

    TaskMineItemSubscriber(TaskMineActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult<JSONObject> result = JSON.parseObject(s, BaseResult.class);
        JSONObject data = result.getData();
        // Read before the status check, although only the non-zero branch uses it.
        String redmoney = data.getString("redmoney");

        int status = data.getInteger("status");
        // Status 0 opens TaskViewActivity with the task id. Any other status opens
        // PackageLogActivity with the item's TRedID, header and UID and the reply's redmoney.
        if (status == 0) {
            Router.newIntent(activity.activity)
                    .putInt("id", activity.getItem(position).getTaskID())
                    .to(TaskViewActivity.class)
                    .launch();
        } else {
            // uid is sent as a string made by concatenation, while id goes as an int.
            Router.newIntent(activity.activity).putInt("id", activity.getItem(position).getTRedID()).
                    putString("header", activity.getItem(position).getHeader()).putString("uid",
                    activity.getItem(position).getUID() + "").putString("redmoney",
                    redmoney).to(PackageLogActivity.class).launch();
        }
    }
}

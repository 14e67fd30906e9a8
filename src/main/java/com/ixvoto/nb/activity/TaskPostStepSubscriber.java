/*
 * Parses the server's reply to saving a TaskPostStepActivity task as a BaseResult and acts on it.
 * A positive data value counts as success; anything else shows the server message. On success an
 * edit only shows a toast and closes the screen. A new post also opens TaskManageActivity with
 * isPost set to 1 before closing.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskPostStepSubscriber extends MyProgressSubscriber<String>
{
    final TaskPostStepActivity activity;
    final Gson gson;
    TaskPostStepSubscriber(TaskPostStepActivity activity, Context context, Gson gson) {
        super(context);
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String json)
    {
        BaseResult result = gson.fromJson(json, BaseResult.class);
        // Only data above zero counts as success; zero, negative or null shows the server message
        // and keeps the screen open.
        if (result.getData() == null || !((double)result.getData() > 0.0)) {

            activity.showToast(result.getMsg());

        } else if(activity.isEdit) {
            activity.showToast("修改成功,等待审核!");
            activity.finish();
        } else {
            activity.showToast("发布成功,等待审核!");
            Router.newIntent(activity.activity).putInt("isPost", 1).to(TaskManageActivity.class).launch();
            activity.finish();
        }
    }
}

/*
 * Handles the reply to publishing or editing a task in TaskPublishActivity. Positive numeric data
 * means success. In edit mode it shows a toast and closes. A new post also clears the stored bean
 * preference, opens TaskManageActivity with isPost 1 and closes. Otherwise it shows the server's
 * message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskPublishSubscriber extends MyProgressSubscriber<String> {
    final TaskPublishActivity activity;
    final Gson gson;

    TaskPublishSubscriber(TaskPublishActivity activity, Context context, Gson gson) {
        super(context);
        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String s) {
        BaseResult bean = gson.fromJson(s, BaseResult.class);
        // Gson reads the numeric data as a Double. Null data shows the server message; non-numeric
        // data makes this cast throw.
        if (bean.getData() != null && (Double) bean.getData() > 0.0) {
            if (activity.isEditMode) {
                activity.showToast("修改成功,等待审核!");
                activity.finish();
            } else {
                // Only new posts overwrite the bean preference with an empty string; edits leave
                // it as it is.
                PreferenceHelper.getInstance(activity.activity).putString("bean", "");
                activity.showToast("发布成功,等待审核!");
                // The manage screen is launched before finish(), so the user lands there rather
                // than on the previous screen.
                Router.newIntent(activity.activity).putInt("isPost", 1).to(TaskManageActivity.class).launch();
                activity.finish();
            }
        } else {
            activity.showToast(bean.getMsg());
        }
    }
}

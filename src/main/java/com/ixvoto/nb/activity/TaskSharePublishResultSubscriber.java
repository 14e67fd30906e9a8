/*
 * Handles the publish or edit response for a share task. The JSON string is parsed into a
 * BaseResult, and success is judged from its data field. On success it shows toasts and finishes
 * the activity; a new post first opens TaskManageActivity with isPost set to 1. On failure, the
 * server's msg is shown.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

//发布请求回调
class TaskSharePublishResultSubscriber extends MyProgressSubscriber<String> {
    final TaskSharePublishActivity activity;

    TaskSharePublishResultSubscriber(TaskSharePublishActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Gson gson2 = new Gson();
        BaseResult taskSharePublishBean = gson2.fromJson(result, BaseResult.class);
        // Publishing succeeded only when data equals 1.0. The cast means non-null parsed data must be
        // a Double; Gson gives Double for numbers in untyped fields.
        if (taskSharePublishBean.getData() != null && 1.0 == (Double)taskSharePublishBean.getData()) {
            // Every success shows this toast first, then a second toast that depends on isEdit.
            activity.showToast("\u53d1\u5e03\u6210\u529f");
            if (activity.isEdit) {
                activity.showToast("\u4fee\u6539\u6210\u529f,\u7b49\u5f85\u5ba1\u6838!");
                activity.finish();
            } else {
                activity.showToast("\u53d1\u5e03\u6210\u529f,\u7b49\u5f85\u5ba1\u6838!");
                // Only a new post opens the manage screen; an edit simply closes the activity.
                Router.newIntent(activity.activity).putInt("isPost", 1).to(TaskManageActivity.class).launch();
                activity.finish();
            }
        } else {
            activity.showToast(taskSharePublishBean.getMsg());//发布失败
        }
    }
}

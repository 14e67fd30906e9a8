/*
 * Handles the reply to posting a comment from TaskMineActivity. Success shows a toast and calls
 * refresh; failure shows the server's msg.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class CommentResultSubscriber extends MyProgressSubscriber<String> {

    final TaskMineActivity activity;

    CommentResultSubscriber(TaskMineActivity taskMineActivity, Context context) {
        super(context);
        activity = taskMineActivity;
    }

    @Override
    public void onSuccess(String response) {
        BaseResult result = JSON.parseObject(response, BaseResult.class);
        // Parsed with fastjson, which holds a small untyped JSON integer as Integer, so the check
        // is against 1 and not the 1.0 used by the Gson-based subscribers.
        if (result.getData() != null && (Integer) result.getData() == 1) {
            activity.showToast("评论成功");
            activity.refresh();
        } else {
            activity.showToast(result.getMsg());
        }
    }

}

/*
 * Handles the server reply to a submitted comment. The raw string is parsed as BaseResult, and
 * only a data value equal to "1" counts as success. Any other value, including a missing one
 * (comparing against the literal avoids a null dereference), shows the server's msg as a toast.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskMineCommentSubscriber extends MyProgressSubscriber<String> {
    final TaskMineFragment fragment;

    TaskMineCommentSubscriber(TaskMineFragment iTaskMineFragment, Context context) {
        super(context);
        this.fragment = iTaskMineFragment;
    }

    @Override
    public void onSuccess(String res) {
        BaseResult baseBean = new Gson().fromJson(res, BaseResult.class);
        if ("1".equals(baseBean.getData())) {
            this.fragment.showToast("评论成功");
        } else {
            this.fragment.showToast(baseBean.getMsg());
        }
    }
}

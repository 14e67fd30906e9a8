/*
 * Handles the reply to a TaskManageViewActivity settings request. The raw JSON string is parsed
 * into BaseResult, and then either a success toast or the server's msg is shown.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

 class TaskManageSubscriber extends MyProgressSubscriber<String>{
     final TaskManageViewActivity activity;
    TaskManageSubscriber(TaskManageViewActivity activity,Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String o) {
        BaseResult result = new Gson().fromJson(o,BaseResult.class);
        // Success is data exactly 1. The cast needs numeric data, so null is checked first.
        if(result.getData() != null && 1 == (double)result.getData()){
            // Unlike TaskManageRefreshSubscriber, this subscriber does not reload the page after
            // success.
            activity.showToast("设置成功");
        }else{
            activity.showToast(result.getMsg());
        }
    }
}

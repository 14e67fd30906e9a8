/*
 * Handles the answer to a report check: the JSON is parsed as a BaseResult whose data must be a
 * Boolean. True shows a toast saying the report was already made; false opens ReportActivity with
 * the activity's taskId under "id".
 */
package com.ixvoto.nb.base;

import android.content.Context;

import com.ixvoto.nb.activity.ReportActivity;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

import cn.droidlover.xdroidmvp.router.Router;

class ReportCheckSubscriber extends MyProgressSubscriber<String> {
  final BaseActivity activity;

  ReportCheckSubscriber(BaseActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String json) {
    if (((Boolean)new Gson().fromJson(json, BaseResult.class).getData()).booleanValue()) {
      this.activity.showToast("您已经举报过了，请不要重复举报");
      return;
    }
    Router.newIntent(this.activity.activity).putInt("id", this.activity.taskId).to(ReportActivity.class).launch();
  }
}

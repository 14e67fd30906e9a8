/*
 * Parses the drop-task response with Gson. A data value of 1 shows a success toast and refreshes
 * the list; anything else shows the server message.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

class TaskMineDropSubscriber extends MyProgressSubscriber<String> {
  private final TaskMineActivity activity;

  TaskMineDropSubscriber(TaskMineActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    BaseResult bean = new Gson().fromJson(response, BaseResult.class);
    // Gson turns a JSON number in an Object field into a Double, so 1 arrives as 1.0. A null value
    // skips the cast.
    if (bean.getData() != null && 1.0 == (double) bean.getData()) {
      activity.showToast("放弃任务成功");
      activity.refresh();
    } else {
      activity.showToast(bean.getMsg());
    }
  }
}

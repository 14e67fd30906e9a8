/*
 * Progress subscriber for a task submission: it reads an integer state from the response and
 * either moves on to the success screen or shows a toast.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskViewSubscriber
  extends MyProgressSubscriber<String>
{
  final TaskViewActivity activity;
  
  TaskViewSubscriber(TaskViewActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(String json)
  {
    BaseResult result = JSON.parseObject(json, BaseResult.class);
    // data must be an Integer (or null, taken as 0); any other type throws ClassCastException here.
    int state = result.getData() == null ? 0 : ((Integer)result.getData()).intValue();
    // State 1 succeeds; 2 and 3 show fixed toasts for a paused or a completed task; any other
    // state, including 0 from null data, shows the server's message.
    if (state != 1)
    {
      if (state != 2)
      {
        if (state != 3) {
          activity.showToast(result.getMsg());
        } else {
          activity.showToast("任务已完成");
        }
      }
      else {
        activity.showToast("任务已暂停");
      }
    }
    else
    {
      // The tuid, type ID and check hours are turned into strings by joining them to ""; finish
      // then closes this activity so the success screen replaces it.
      Router.newIntent(activity.activity).putString("tuid", "" + activity.tuid).putString("typeid", "" + activity.taskInfo.getTypeID()).putString("auditTime", "" + activity.taskInfo.getCheckHour()).to(SubmitTaskSuccessActivity.class).launch();
      activity.finish();
    }
  }
}

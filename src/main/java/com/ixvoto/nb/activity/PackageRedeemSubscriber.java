/*
 * Progress subscriber that parses a redeem response and, depending on its status, opens either the
 * task page or the package log page for activity.getItem(type).
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class PackageRedeemSubscriber
  extends MyProgressSubscriber<String>
{
  final PackageActivity activity;
  final int type;
  
  PackageRedeemSubscriber(PackageActivity activity, Context context, int type)
  {
    super(context);
    this.activity = activity;
    this.type = type;
  }
  
  @Override
  public void onSuccess(String json)
  {
    // The BaseResult's data must be a JSON object holding both status and redmoney for the lines
    // below.
    JSONObject data = (JSONObject)JSON.parseObject(json, BaseResult.class).getData();
    String redMoney = data.getString("redmoney");
    // Status 0 opens TaskViewActivity with the item's task ID; any other status opens
    // PackageLogActivity with the item's TRedID, header, UID as a string and the redmoney value.
    if (data.getInteger("status").intValue() == 0) {
      Router.newIntent(activity.activity).putInt("id", activity.getItem(type).getTaskID()).to(TaskViewActivity.class).launch();
    } else {
      Router.newIntent(activity.activity).putInt("id", activity.getItem(type).getTRedID()).putString("header", activity.getItem(type).getHeader()).putString("uid", "" + activity.getItem(type).getUID()).putString("redmoney", redMoney).to(PackageLogActivity.class).launch();
    }
  }
}

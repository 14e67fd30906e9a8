/*
 * Receives the server's payment order. Only when wxApiHelper.payMethod() returns true is the order
 * passed on to wxApiHelper.pay; otherwise the result goes nowhere.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.PayBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class RechargePaySubscriber extends MyProgressSubscriber<PayBean> {
  private final RechargeActivity activity;

  RechargePaySubscriber(RechargeActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(PayBean bean) {

    if (activity.wxApiHelper.payMethod()) {
      try {
        // Gson writes the bean out and JSONObject parses it back, giving the JSONObject that pay
        // takes. A parse error is only printed.
        JSONObject json = new JSONObject(new Gson().toJson(bean));
        activity.wxApiHelper.pay(json);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}

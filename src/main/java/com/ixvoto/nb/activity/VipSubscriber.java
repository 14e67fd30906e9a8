package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;
import com.zhouyou.http.subsciber.IProgressDialog;

class VipSubscriber extends MyProgressSubscriber<String> {
  private final VipActivity activity;

  VipSubscriber(VipActivity activity, Context context, IProgressDialog progressDialog) {
    super(context, progressDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    BaseResult bean = new Gson().fromJson(response, BaseResult.class);
    // Gson reads a JSON number into an Object field as Double, so it is compared as a Double. Here 1.0
    // means success.
    if (Double.valueOf(1.0).equals(bean.getData())) {
      activity.showSuccessDialog();
      // Reloads the VIP info so the new status is shown.
      activity.getDataFromServer();
    } else {
      activity.showToast(bean.getMsg());
    }

  }
}

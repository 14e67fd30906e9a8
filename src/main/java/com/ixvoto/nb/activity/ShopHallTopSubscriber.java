package com.ixvoto.nb.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;

class ShopHallTopSubscriber extends MyProgressSubscriber<String> {
  private final ShopHallActivity activity;

  ShopHallTopSubscriber(ShopHallActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    BaseResult bean = JSON.parseObject(response, BaseResult.class);
    // Data must be null or an Integer, or the cast throws. A value of 1 means pinned.
    if (bean.getData() != null && 1 == (int) bean.getData()) {
      activity.showToast("置顶成功!");
    } else {
      // Any other value shows the server's message.
      activity.showToast(bean.getMessage());
    }
  }
}

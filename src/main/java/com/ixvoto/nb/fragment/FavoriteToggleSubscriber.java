/*
 * Handles the reply to a favorite or unfavorite request: data equal to 1 shows a toast and reloads
 * the notices, where requestCode 1 picks the favorite-added text and any other value the cancel
 * text.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.google.gson.Gson;

/**
 * 网络请求
 */
class FavoriteToggleSubscriber extends MyProgressSubscriber<String> {

  private final HomeFragment2 fragment;

  private final int requestCode;

  FavoriteToggleSubscriber(HomeFragment2 fragment, Context context, int requestCode) {
    super(context);
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override
  public void onSuccess(String result) {
    BaseResult res = new Gson().fromJson(result, BaseResult.class);
    // Missing data counts as 0, so that reply, like any value other than 1, ends with no toast and
    // no reload.
    double status = res.getData() == null ? 0 : (Double) res.getData();
    if (1.0 == status) {
      fragment.showToast(requestCode == 1 ? "收藏成功" : "取消成功");
      fragment.loadNotices();
    }
  }
}

/*
 * Opens the web-view screen for one advert when its view is clicked, passing the advert's title
 * and link as the "title" and "url" extras, with the launching context taken from the subscriber's
 * activity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.bean.AdavertBean;

class AdvertClickListener implements View.OnClickListener {
  final AdvertSuccessSubscriber adapter;

  final AdavertBean advert;

  AdvertClickListener(AdvertSuccessSubscriber adapter, AdavertBean advert) {
    this.adapter = adapter;
    this.advert = advert;
  }

  @Override
  public void onClick(View view) {
    Router.newIntent(adapter.activity.activity)
            .putString("title", advert.getTitle())
            .putString("url", advert.getLink())
            .to(WebViewActivity.class)
            .launch();
  }
}

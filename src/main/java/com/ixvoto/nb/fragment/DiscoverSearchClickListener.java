/*
 * Opens SearchActivity through the Router on any click, using the DiscoverFragment's context to
 * build the intent.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import com.ixvoto.nb.activity.SearchActivity;

import cn.droidlover.xdroidmvp.router.Router;

class DiscoverSearchClickListener implements View.OnClickListener {
  final DiscoverFragment fragment;

  DiscoverSearchClickListener(DiscoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Router.newIntent(fragment.context).to(SearchActivity.class).launch();
  }
}

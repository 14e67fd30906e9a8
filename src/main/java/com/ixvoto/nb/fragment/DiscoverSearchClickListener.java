package com.ixvoto.nb.fragment;

import android.view.View;

import com.ixvoto.nb.activity.SearchActivity;

import launch.activity.intent.builder.IntentBuilder;

/**
 * Opens SearchActivity with no extras. This is a plain listener, so unlike the ButterKnife ones it
 * does not drop repeat clicks.
 */
class DiscoverSearchClickListener implements View.OnClickListener {
  final DiscoverFragment fragment;

  DiscoverSearchClickListener(DiscoverFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    IntentBuilder.newIntent(fragment.context).to(SearchActivity.class).launch();
  }
}

/*
 * Debounced click handing its view to MyAssetsActivity.onViewClicked, shared with the
 * balance-detail, recharge and withdraw listeners; the view passed separates these clicks.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAssetsViewInviteClickListener extends DebouncingOnClickListener {
  private final MyAssetsActivity_ViewBinding binding;

  private final MyAssetsActivity activity;

  MyAssetsViewInviteClickListener(MyAssetsActivity_ViewBinding binding, MyAssetsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * The base class filters rapid repeat clicks. doClick hands the accepted view to
 * UserInfoActivity.onViewClicked, which branches on which view was tapped.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoViewClickListener extends DebouncingOnClickListener {
  private final UserInfoActivity_ViewBinding binding;

  private final UserInfoActivity activity;

  UserInfoViewClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * The base class filters rapid repeat clicks. doClick hands the accepted view to
 * RealNameActivity.onViewClicked, which branches on which view was tapped.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameViewClickListener extends DebouncingOnClickListener {
  private final RealNameActivity_ViewBinding binding;

  private final RealNameActivity activity;

  RealNameViewClickListener(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

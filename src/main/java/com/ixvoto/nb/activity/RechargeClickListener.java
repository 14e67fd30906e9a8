package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;

  final RechargeActivity activity;

  RechargeClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

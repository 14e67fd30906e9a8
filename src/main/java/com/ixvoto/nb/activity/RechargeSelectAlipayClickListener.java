/*
 * Forwards a debounced click to RechargeActivity.onViewClicked. The confirm button's listener
 * calls the same handler, so that handler tells the two apart by the view it receives.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSelectAlipayClickListener extends DebouncingOnClickListener {
  final RechargeActivity_ViewBinding binding;

  final RechargeActivity activity;

  RechargeSelectAlipayClickListener(RechargeActivity_ViewBinding binding, RechargeActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

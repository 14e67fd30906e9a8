/*
 * Debounced click handler that forwards every click to the target activity's no-argument
 * onViewClicked; the binding reference is stored alongside the target.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EverdayClickListener extends DebouncingOnClickListener {
  final EverdayActivity_ViewBinding binding;

  final EverdayActivity activity;

  EverdayClickListener(EverdayActivity_ViewBinding binding, EverdayActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}

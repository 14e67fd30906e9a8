/*
 * A debounced click listener that sends any click it accepts to HomeFragment.onViewClicked with
 * the clicked view, keeping the binding and fragment it was built with.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeHeadMenuVipClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeHeadMenuVipClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

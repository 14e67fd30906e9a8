/*
 * Relays the clicked view to HomeFragment.onViewClicked. ButterKnife's debouncing base discards a
 * repeat click that lands before the earlier click has run.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMenuRecyclerviewClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;
  final HomeFragment fragment;

  HomeMenuRecyclerviewClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Debouncing click relay for a HomeFragment view. Repeat taps inside butterknife's debounce window
 * are dropped, and each accepted click is passed with its view to HomeFragment.onViewClicked.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMessageClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeMessageClickListener(HomeFragment_ViewBinding homeFragmentViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragmentViewBinding;
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

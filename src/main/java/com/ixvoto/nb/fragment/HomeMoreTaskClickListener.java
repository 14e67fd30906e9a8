package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing relay for the more-tasks link. Each accepted click is handed to
 * HomeFragment.onViewClicked.
 */
class HomeMoreTaskClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeMoreTaskClickListener(HomeFragment_ViewBinding homeFragmentViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragmentViewBinding;
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

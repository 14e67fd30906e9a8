/*
 * Click relay that ties the search box to the shared click handler of HomeFragment.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing relay for the search box. Accepted clicks go to HomeFragment.onViewClicked.
 */
class HomeSearchTaskClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeSearchTaskClickListener(HomeFragment_ViewBinding homeFragmentViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragmentViewBinding;
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so the fragment's single handler can tell which view
        // was tapped.
        this.fragment.onViewClicked(view);
    }
}

/*
 * Click relay that connects the share-code button to HomeFragment, whose onViewClicked decides
 * what the tap does.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing relay for the share-code button. Accepted clicks are forwarded to
 * HomeFragment.onViewClicked.
 */
class HomeShareCodeClickListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeShareCodeClickListener(HomeFragment_ViewBinding homeFragmentViewBinding, HomeFragment homeFragment) {
        this.binding = homeFragmentViewBinding;
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on as is, so the fragment's one shared handler can tell which
        // view was tapped.
        this.fragment.onViewClicked(view);
    }
}

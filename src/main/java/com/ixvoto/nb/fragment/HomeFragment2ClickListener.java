/*
 * Debouncing click relay for a HomeFragment2 view. Butterknife's DebouncingOnClickListener drops
 * rapid repeat taps, and each accepted click is passed with its view to
 * HomeFragment2.onViewClicked.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeFragment2ClickListener extends DebouncingOnClickListener {
    final HomeFragment2_ViewBinding binding;
    final HomeFragment2 fragment;

    HomeFragment2ClickListener(HomeFragment2_ViewBinding homeFragment2ViewBinding, HomeFragment2 homeFragment2) {
        this.binding = homeFragment2ViewBinding;
        this.fragment = homeFragment2;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

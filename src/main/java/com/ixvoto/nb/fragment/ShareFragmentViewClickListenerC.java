package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click listener for a ShareFragment view. The debounce base calls doClick only once
 * until the main thread re-enables clicks, which filters out fast double taps.
 */
class ShareFragmentViewClickListenerC extends DebouncingOnClickListener {

    final ShareFragment_ViewBinding binding;
    final ShareFragment fragment;

    ShareFragmentViewClickListenerC(ShareFragment_ViewBinding binding, ShareFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}

/*
 * Debounced ButterKnife click binding that passes the tapped view to the share fragment's shared
 * click handler.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareBindingClickListenerFive extends DebouncingOnClickListener {
    final ShareFragment_ViewBinding binding;
    final ShareFragment fragment;

    ShareBindingClickListenerFive(ShareFragment_ViewBinding shareFragment_viewBinding, ShareFragment shareFragment) {
        this.binding = shareFragment_viewBinding;
        this.fragment = shareFragment;
    }

    /**
     * The ButterKnife base class ignores repeat clicks until the main thread re-enables it, so a
     * rapid double tap reaches the fragment once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}

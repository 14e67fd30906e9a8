/*
 * Passes each debounced click on to RealNameActivity.onViewClicked. Butter Knife's base class
 * drops rapid repeat taps, and the clicked view goes along so the shared handler can tell which
 * view was tapped.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: the clicked view is passed on to RealNameActivity.onViewClicked.
 */
class RealNameCardFrontClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameCardFrontClickListener(RealNameActivity_ViewBinding viewBinding, RealNameActivity realNameActivity) {
        this.binding = viewBinding;
        this.activity = realNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

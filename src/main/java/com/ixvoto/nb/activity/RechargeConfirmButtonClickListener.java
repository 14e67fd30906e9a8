/*
 * Links the recharge confirm button to RechargeActivity.onViewClicked through Butter Knife's
 * debouncing listener, so a burst of taps reaches the handler once. The binding reference is kept
 * alongside the activity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the confirm button; the view goes to RechargeActivity.onViewClicked.
 */
class RechargeConfirmButtonClickListener extends DebouncingOnClickListener {
    final RechargeActivity_ViewBinding binding;
    final RechargeActivity activity;

    RechargeConfirmButtonClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * ButterKnife click handler for the withdraw screen; its debouncing base drops rapid repeated
 * clicks, then passes each accepted click's view to onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickHandler extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawClickHandler(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        binding = withdrawActivity_ViewBinding;
        activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Debounced ButterKnife click handler bound to another withdraw-screen view; each accepted click
 * goes to the same onViewClicked, which receives the clicked view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawSecondClickHandler extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawSecondClickHandler(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        binding = withdrawActivity_ViewBinding;
        activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Sends each click from RechargeActivity's bound views to its onViewClicked;
 * DebouncingOnClickListener ignores clicks that come too soon after the previous one.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeViewClickListener extends DebouncingOnClickListener {
    final RechargeActivity_ViewBinding binding;
    final RechargeActivity activity;

    RechargeViewClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

/*
 * Forwards taps on a view bound by RealNameActivity_ViewBinding to RealNameActivity.onViewClicked.
 * Because it extends DebouncingOnClickListener, clicks arrive through doClick, which filters out
 * rapid repeat taps.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameSecondClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameSecondClickListener(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

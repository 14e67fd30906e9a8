/*
 * Forwards debounced clicks to VipActivity.onViewClicked, which takes no View, so the clicked view
 * is not passed on and the handler cannot tell views apart.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipViewClickListener extends DebouncingOnClickListener {
    final VipActivity_ViewBinding binding;
    final VipActivity activity;

    VipViewClickListener(VipActivity_ViewBinding binding, VipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}

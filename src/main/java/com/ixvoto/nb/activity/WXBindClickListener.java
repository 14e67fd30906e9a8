/*
 * Forwards a debounced click to WXBindActivity's onViewClicked, which takes no view argument, so
 * every control bound to it triggers the same action.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WXBindClickListener extends DebouncingOnClickListener {
    final WXBindActivity_ViewBinding binding;
    final WXBindActivity activity;

    WXBindClickListener(WXBindActivity_ViewBinding binding, WXBindActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

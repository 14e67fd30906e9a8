/*
 * Forwards debounced clicks on bound share-screen views to ShareActivity.onViewClicked, passing
 * the clicked view so the activity can tell which one it was.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareBindingClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareBindingClickListener(ShareActivity_ViewBinding viewBinding, ShareActivity shareActivity) {
        this.binding = viewBinding;
        this.activity = shareActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Click listener for InviteDetailActivity's search view; it keeps the activity and its binding and
 * routes each accepted tap to the activity's handler.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the search view; the view goes to InviteDetailActivity.onViewClicked.
 */
class InviteSearchClickListener extends DebouncingOnClickListener {
    final InviteDetailActivity_ViewBinding binding;
    final InviteDetailActivity activity;

    InviteSearchClickListener(InviteDetailActivity_ViewBinding binding, InviteDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the shared handler see which control was tapped.
        activity.onViewClicked(view);
    }
}

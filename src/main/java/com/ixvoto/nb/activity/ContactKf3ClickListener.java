/*
 * Click listener for ContactActivity that keeps the activity and its view binding and routes each
 * accepted tap onward.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to ContactActivity.onViewClicked, which dispatches on the view.
 */
class ContactKf3ClickListener extends DebouncingOnClickListener
{
    final ContactActivity_ViewBinding binding;
    final ContactActivity activity;
    ContactKf3ClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Taps repeated too closely are filtered by the debouncing base class before reaching here.
     */
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

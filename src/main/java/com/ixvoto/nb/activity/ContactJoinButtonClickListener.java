/*
 * One of ContactActivity's click listeners; it keeps the activity and its view binding and routes
 * each accepted tap to the activity's single click method.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced click that hands the clicked view to onViewClicked.
 */
class ContactJoinButtonClickListener extends DebouncingOnClickListener {

    final ContactActivity_ViewBinding binding;
    final ContactActivity activity;

    ContactJoinButtonClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The activity branches on this view, so one method serves every bound button.
        activity.onViewClicked(p0);
    }
}

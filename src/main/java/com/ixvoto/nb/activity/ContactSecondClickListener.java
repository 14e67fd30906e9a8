/*
 * Second debounced click forwarder for the contact screen; like the first, it hands the clicked
 * view to the activity's shared onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSecondClickListener extends DebouncingOnClickListener {
    final ContactActivity_ViewBinding binding;
    final ContactActivity target;

    ContactSecondClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}

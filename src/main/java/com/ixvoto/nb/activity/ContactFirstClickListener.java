/*
 * Forwards debounced clicks to the contact activity's onViewClicked and passes the clicked view
 * along. The binding is stored with it but is not read here.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFirstClickListener extends DebouncingOnClickListener {
    final ContactActivity_ViewBinding binding;
    final ContactActivity target;

    ContactFirstClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}

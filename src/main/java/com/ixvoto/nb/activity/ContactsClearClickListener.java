/*
 * Clears MyContactsActivity's search keyword and reloads its list, so the refresh runs with an
 * empty filter.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ContactsClearClickListener implements View.OnClickListener {
    final MyContactsActivity activity;

    ContactsClearClickListener(MyContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyword = "";
        activity.refresh();
    }
}

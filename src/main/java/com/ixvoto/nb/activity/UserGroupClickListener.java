/*
 * A click on the view this listener is set on has no effect; the activity reference is kept but
 * not read.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class UserGroupClickListener implements View.OnClickListener {
    final UserGroupActivity activity;

    UserGroupClickListener(UserGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}

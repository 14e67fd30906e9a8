/*
 * Closes RegisterActivity when the bound view is clicked, with no other work done.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class RegisterCloseClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterCloseClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

/*
 * Click handler that dismisses the dialog held in the new-user activity's dialog field, so that
 * field must be set before a click.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class NewUserDialogDismissListener implements View.OnClickListener {
    final NewUserActivity activity;

    NewUserDialogDismissListener(NewUserActivity newUserActivity) {
        this.activity = newUserActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}

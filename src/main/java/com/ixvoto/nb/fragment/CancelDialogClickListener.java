/*
 * Click handler for a HomeFragment2 dialog button. A click dismisses the AlertDialog given to the
 * constructor and does nothing else.
 */
package com.ixvoto.nb.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final HomeFragment2 fragment;
    final AlertDialog dialog;

    CancelDialogClickListener(HomeFragment2 fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

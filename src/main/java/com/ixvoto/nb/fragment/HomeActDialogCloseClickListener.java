/*
 * Close text of HomeFragment's activity popup. showActDialog builds it with that dialog, next to
 * the picture's link listener, and a click only dismisses it.
 */
package com.ixvoto.nb.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

class HomeActDialogCloseClickListener implements View.OnClickListener {
    final HomeFragment fragment;
    final AlertDialog dialog;

    HomeActDialogCloseClickListener(HomeFragment homeFragment, AlertDialog alertDialog) {
        this.fragment = homeFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // Only closes the dialog. Nothing else is opened.
        dialog.dismiss();
    }
}

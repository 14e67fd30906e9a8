/*
 * Dialog button handler that keeps a reference to a privacy-disagree listener and takes no action
 * when a button is clicked.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final PrivacyDisagreeClickListener listener;

    EmptyDialogClickListener(PrivacyDisagreeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

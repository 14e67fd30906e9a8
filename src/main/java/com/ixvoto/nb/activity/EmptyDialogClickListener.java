package com.ixvoto.nb.activity;

import android.content.DialogInterface;

/**
 * Positive-button handler for the privacy notice. It does nothing, so the button only closes the
 * dialog.
 */
class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final PrivacyPolicyClickListener2 listener;

    EmptyDialogClickListener(PrivacyPolicyClickListener2 PrivacyPolicyClickListener) {
        this.listener = PrivacyPolicyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}

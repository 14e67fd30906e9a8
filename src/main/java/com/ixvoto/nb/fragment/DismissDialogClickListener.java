/*
 * Dialog button listener whose only action is dismissing the dialog it belongs to, used for the
 * notice popup's confirm button.
 */
package com.ixvoto.nb.fragment;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
    private final HomeIFaceItemClickListener parent;

    DismissDialogClickListener(HomeIFaceItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

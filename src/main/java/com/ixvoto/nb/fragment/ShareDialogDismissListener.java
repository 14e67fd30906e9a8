/*
 * When a dialog is dismissed, releases the ImmersionBar state tied to ShareFragment's
 * posterDialog, and skips the release if posterDialog was never set.
 */
package com.ixvoto.nb.fragment;

import android.content.DialogInterface;

import com.gyf.immersionbar.ImmersionBar;

class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    final ShareFragment fragment;

    ShareDialogDismissListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (fragment.posterDialog != null) {
            ImmersionBar.destroy(this.fragment.context, fragment.posterDialog);
        }
    }
}

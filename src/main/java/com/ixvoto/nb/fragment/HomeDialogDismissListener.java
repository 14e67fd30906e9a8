/*
 * When a dialog is dismissed, releases the ImmersionBar state tied to the fragment's shareDialog,
 * using the fragment's context.
 */
package com.ixvoto.nb.fragment;

import android.content.DialogInterface;

import com.gyf.immersionbar.ImmersionBar;

class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    final HomeFragment fragment;

    HomeDialogDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The null check skips the release when shareDialog was never set, so dismissing early
        // does no harm.
        if (fragment.shareDialog != null) {
            ImmersionBar.destroy(this.fragment.context, fragment.shareDialog);
        }
    }
}

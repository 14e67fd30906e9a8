/*
 * Close-button handler that dismisses ShareFragment's shareDialog, not its posterDialog; the field
 * is used unchecked, so it must be set first.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

class ShareLinkDialogCloseClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    ShareLinkDialogCloseClickListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.shareDialog.dismiss();
    }
}

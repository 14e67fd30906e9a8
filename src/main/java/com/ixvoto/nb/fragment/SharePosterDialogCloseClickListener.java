/*
 * Close-button handler that dismisses ShareFragment's posterDialog, the same field
 * ShareDialogDismissListener checks when releasing ImmersionBar state.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

class SharePosterDialogCloseClickListener implements View.OnClickListener {
    final ShareFragment fragment;

    SharePosterDialogCloseClickListener(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.posterDialog.dismiss();
    }
}

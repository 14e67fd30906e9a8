/*
 * Close-button handler that dismisses the fragment's shareDialog; the field is used without a null
 * check, so it must be set before any click arrives.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

class HomePosterDialogCloseClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomePosterDialogCloseClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.shareDialog.dismiss();
    }
}

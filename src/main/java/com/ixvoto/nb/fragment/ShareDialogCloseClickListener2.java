package com.ixvoto.nb.fragment;

import android.view.View;

class ShareDialogCloseClickListener2 implements View.OnClickListener {
    final ShareFragment fragment;

    ShareDialogCloseClickListener2(ShareFragment shareFragment) {
        this.fragment = shareFragment;
    }

    @Override
    public void onClick(View view) {
        // Assumes shareDialog is already set, because a null value throws here.
        fragment.shareDialog.dismiss();
    }
}

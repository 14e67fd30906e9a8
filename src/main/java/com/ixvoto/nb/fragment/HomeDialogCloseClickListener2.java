package com.ixvoto.nb.fragment;

import android.view.View;

class HomeDialogCloseClickListener2 implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDialogCloseClickListener2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Assumes shareDialog is already set, because a null value throws here.
        fragment.shareDialog.dismiss();
    }
}

package com.ixvoto.nb.activity;

import android.view.View;

import lib.base.core.cache.JsonCache;

import cn.droidlover.xdroidmvp.utils.e_2;

class PrivacyAgreeClickListener implements View.OnClickListener {
    final e_2 val$dialog;
    final SplashActivity activity;

    PrivacyAgreeClickListener(SplashActivity splashActivity, e_2 dialog) {
        this.activity = splashActivity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Consent is saved as the string "true". The splash delay is zeroed before asking for
        // permissions.
        JsonCache.get(this.activity.activity).put("isAgree", "true");
        this.val$dialog.close();
        this.activity.splashDelayMs = 0;
        this.activity.askPermissions();
    }
}

/*
 * Records the user's privacy agreement in the JSON cache, closes the agreement dialog, then moves
 * the splash screen on to permission requests.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import lib.base.core.cache.JsonCache;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class PrivacyAgreeClickListener implements View.OnClickListener {
    final BottomDialog dialog;
    final SplashActivity activity;

    PrivacyAgreeClickListener(SplashActivity splashActivity, BottomDialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        JsonCache.get(this.activity.activity).put("isAgree", "true");
        this.dialog.close();
        // The delay is cleared before askPermissions is called, so any later step that reads
        // splashDelayMs sees zero.
        this.activity.splashDelayMs = 0;
        this.activity.askPermissions();
    }
}

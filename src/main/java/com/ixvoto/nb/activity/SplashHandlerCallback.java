/*
 * On message code 1, leaves the splash screen for the main or guide screen and finishes it.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ixvoto.nb.MainActivity;

class SplashHandlerCallback implements Handler.Callback {
    final SplashActivity activity;

    SplashHandlerCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        Intent intent;
        if (message.what == 1) {
            // A null or empty address opens the main screen; otherwise the guide screen receives
            // it as the "url" extra.
            if (TextUtils.isEmpty(activity.ipAddress)) {
                intent = new Intent(activity.activity, MainActivity.class);
            } else {
                intent = new Intent(activity.activity, GuideActivity.class);
                intent.putExtra("url", activity.ipAddress);
            }
            activity.startActivity(intent);
            activity.finish();
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }
}

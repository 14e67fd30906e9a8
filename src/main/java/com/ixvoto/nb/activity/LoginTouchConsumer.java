/*
 * Touch listener for the login screen; returning true stops touches from reaching the view's own
 * touch and click handling.
 */
package com.ixvoto.nb.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchConsumer implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    // Consumes every touch event
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

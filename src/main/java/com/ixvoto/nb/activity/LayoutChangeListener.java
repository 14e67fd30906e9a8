package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Watches the scroll view's bottom edge. When it rises by more than keyboardThreshold the soft
 * keyboard has opened, and the form is scrolled up so the login button stays visible; when it
 * drops back the form returns to the top.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {
    final LoginActivity activity;

    LayoutChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > activity.keyboardThreshold) {
            activity.scrollView.fullScroll(View.FOCUS_DOWN);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > activity.keyboardThreshold) {
            activity.scrollView.smoothScrollTo(0, 0);
        }
    }
}

package com.ixvoto.nb.utils;

import android.os.SystemClock;
import android.view.View;

public class ClickUtils {
    private static final long MIN_INTERVAL = 800;
    private static long lastClickTime;
    private static int lastViewId;

    /**
     * True when the same view was clicked again less than MIN_INTERVAL ms after its last click.
     */
    public static boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastViewId && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        lastViewId = view.getId();
        return fast;
    }
}

package com.ixvoto.nb.utils;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

public class ClickUtils {
    private static final long MIN_INTERVAL = 800;
    private static long lastClickTime;
    private static WeakReference<View> lastView = new WeakReference<>(null);

    /**
     * True when the same view was clicked again less than MIN_INTERVAL ms after its last click.
     */
    public static boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastView.get() == view && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        lastView = new WeakReference<>(view);
        return fast;
    }
}

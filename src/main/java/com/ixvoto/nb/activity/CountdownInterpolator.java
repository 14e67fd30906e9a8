package com.ixvoto.nb.activity;

import android.animation.TimeInterpolator;

/**
 * Linear timing for the browse countdown of TaskViewActivity: output equals input.
 */
class CountdownInterpolator implements TimeInterpolator {
    final TaskViewActivity activity;

    CountdownInterpolator(TaskViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}

package com.ixvoto.nb.activity;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Watches the 8-to-0 browse countdown. At 0 the time control goes and the browse is finished.
 */
class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TaskViewActivity activity;

    CountdownUpdateListener(TaskViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int left = (int) animation.getAnimatedValue();
        if (left == 0) {
            activity.timeControl.setVisibility(View.GONE);
            activity.finishExplore();
        }
    }
}

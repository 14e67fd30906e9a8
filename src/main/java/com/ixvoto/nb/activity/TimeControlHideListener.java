/*
 * Watches an animator on the read detail screen. Once the animated value reaches 0, it hides the
 * time control and submits the finished read.
 */
package com.ixvoto.nb.activity;

import android.animation.ValueAnimator;
import android.view.View;

class TimeControlHideListener implements ValueAnimator.AnimatorUpdateListener {

    final ReadDetailActivity activity;

    TimeControlHideListener(ReadDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast fails.
        int hide = (int) animation.getAnimatedValue();
        if (hide == 0) {
            activity.timeControl.setVisibility(View.GONE);
            activity.submitFinish();
        }
    }
}

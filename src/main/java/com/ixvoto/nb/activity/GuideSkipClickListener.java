package com.ixvoto.nb.activity;

import android.content.Intent;
import android.view.View;

import com.ixvoto.nb.MainActivity;

/**
 * "Skip" on the ad: stops the countdown and opens MainActivity at once, as the timer's finish
 * does.
 */
class GuideSkipClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideSkipClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.countDownTimer.cancel();
        activity.skipped = true;
        activity.startActivity(new Intent(activity.activity, MainActivity.class));
    }
}

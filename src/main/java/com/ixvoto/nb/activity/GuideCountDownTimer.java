/*
 * Drives the guide screen's ad countdown: each tick decrements GuideActivity's countDownSeconds
 * and rewrites the skip label, and on finish it opens MainActivity.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.ixvoto.nb.MainActivity;

class GuideCountDownTimer extends CountDownTimer {
    final GuideActivity activity;

    GuideCountDownTimer(GuideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.countDownTimer.cancel();
        Intent intent = new Intent(this.activity.activity,MainActivity.class);
        this.activity.startActivity(intent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label shows the activity's own counter, not millisUntilFinished, so the number
        // displayed drops by one per tick from whatever countDownSeconds held at start.
        this.activity.countDownSeconds--;
        this.activity.adTimerView.setText("跳过 " + this.activity.countDownSeconds + " s");
    }
}

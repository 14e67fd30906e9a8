/*
 * Receives a Boolean from an RxJava stream, stores it in the splash activity's isAgreed flag, then
 * schedules message 1 on the splash handler after the activity's configured delay.
 */
package com.ixvoto.nb.activity;

import io.reactivex.functions.Consumer;

class SplashLoadObserver implements Consumer<Boolean> {
    final SplashActivity activity;

    SplashLoadObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        activity.isAgreed = aBoolean;
        activity.splashHandler.sendEmptyMessageDelayed(1, activity.splashDelayMs);
    }
}

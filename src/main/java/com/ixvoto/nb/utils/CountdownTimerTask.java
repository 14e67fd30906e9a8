package com.ixvoto.nb.utils;

import android.app.Activity;
import android.widget.TextView;

import java.util.TimerTask;

/**
 * Runs every second on the manager's timer. Each run counts manager.countdown down by one and
 * shows the seconds left on the code button, which stays disabled until the count reaches 0.
 */
class CountdownTimerTask extends TimerTask {
    final VerifyCodeManager manager;
    final Activity activity;
    final TextView textView;

    CountdownTimerTask(VerifyCodeManager manager, Activity activity, TextView textView) {
        this.manager = manager;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void run() {
        activity.runOnUiThread(this::tick);
    }

    private void tick() {
        manager.countdown--;
        if (manager.countdown > 0) {
            textView.setEnabled(false);
            textView.setText(manager.countdown + "s");
        } else {
            textView.setEnabled(true);
            textView.setText("重新获取");
            manager.close();
        }
    }
}

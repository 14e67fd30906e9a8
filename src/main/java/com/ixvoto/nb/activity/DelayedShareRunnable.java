package com.ixvoto.nb.activity;

/**
 * Posted after the share code is copied for QQ friends; opens QQ so the code can be pasted.
 */
class DelayedShareRunnable implements Runnable {
    final TaskManageViewActivity activity;

    DelayedShareRunnable(TaskManageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openChatApp(true);
    }
}

/*
 * A Runnable that reloads TaskPublishActivity's data through getDataFromServer each time it runs.
 */
package com.ixvoto.nb.activity;

class TaskPublishRefreshRunnable implements Runnable {
    final TaskPublishActivity activity;

    TaskPublishRefreshRunnable(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getDataFromServer();
    }
}

/*
 * Runnable whose run calls TaskManageActivity.refresh, the same reload the tab listener starts.
 */
package com.ixvoto.nb.activity;

class TaskManagePostRefreshRunnable implements Runnable {
  private final TaskManageActivity activity;

  TaskManagePostRefreshRunnable(TaskManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refresh();
  }
}

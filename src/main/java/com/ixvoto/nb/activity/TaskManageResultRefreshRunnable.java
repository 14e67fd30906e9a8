/*
 * Runnable whose run calls TaskManageActivity.refresh, the reload the tab listener triggers after
 * setting tabType.
 */
package com.ixvoto.nb.activity;

class TaskManageResultRefreshRunnable implements Runnable {
  private final TaskManageActivity activity;

  TaskManageResultRefreshRunnable(TaskManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refresh();
  }
}

package com.ixvoto.nb.activity;

class TaskManageRefreshRunnable2 implements Runnable {
  private final TaskManageActivity activity;

  TaskManageRefreshRunnable2(TaskManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Wraps refresh so it can be passed wherever a Runnable is expected.
    activity.refresh();
  }
}

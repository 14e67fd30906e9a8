/*
 * Confirms cancelling the task at a fixed list position. It dismisses TaskMineActivity's
 * confirmDialog, then calls cancelTask with that item's TUID and TaskID converted to strings.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskMineClickListener implements View.OnClickListener {
    final TaskMineActivity activity;
    final int position;

    TaskMineClickListener(TaskMineActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
        activity.cancelTask(activity.getItem(position).getTUID() + "", activity.getItem(position).getTaskID() + "");
    }
}

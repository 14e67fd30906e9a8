/*
 * On click, closes TaskMineActivity2's confirm dialog and calls cancelTask with 1 and the clicked
 * item's TUID and TaskID as strings, using the position captured at creation.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskMineAcceptClickListener implements View.OnClickListener {
    final TaskMineActivity2 activity;
    final int position;

    TaskMineAcceptClickListener(TaskMineActivity2 activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmDialog.dismiss();
        this.activity.cancelTask(1, this.activity.getItem(position).getTUID() + "", this.activity.getItem(position).getTaskID() + "");
    }
}

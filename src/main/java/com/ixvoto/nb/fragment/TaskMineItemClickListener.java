/*
 * Click handler for one list item. It calls TaskMineFragment.cancelTask with the stored position
 * and action type, plus the item's TUID and TaskID as strings; the item is looked up again at
 * click time.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

class TaskMineItemClickListener implements View.OnClickListener {
    final TaskMineFragment fragment;
    final int position;
    final int actionType;

    TaskMineItemClickListener(TaskMineFragment iTaskMineFragment, int i, int i2) {
        this.fragment = iTaskMineFragment;
        this.position = i;
        this.actionType = i2;
    }

    @Override
    public void onClick(View v) {
        this.fragment.cancelTask(this.position, this.actionType, (this.fragment.getItem(this.position)).getTUID() + "", (this.fragment.getItem(this.position)).getTaskID() + "");
    }
}

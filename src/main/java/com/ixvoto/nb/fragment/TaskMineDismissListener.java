/*
 * Click handler that closes TaskMineFragment's confirmDialog; the dialog must already exist,
 * because dismiss is called without a null check.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

class TaskMineDismissListener implements View.OnClickListener {
    final TaskMineFragment fragment;

    TaskMineDismissListener(TaskMineFragment iTaskMineFragment) {
        this.fragment = iTaskMineFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.confirmDialog.dismiss();
    }
}

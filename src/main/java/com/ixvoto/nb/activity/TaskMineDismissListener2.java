package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Closes the confirm dialog without cancelling anything.
 */
class TaskMineDismissListener2 implements View.OnClickListener {
    final TaskMineActivity activity;

    TaskMineDismissListener2(TaskMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmDialog.dismiss();
    }
}

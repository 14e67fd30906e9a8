package com.ixvoto.nb.activity;

import android.view.View;

class TaskMineDismissListener3 implements View.OnClickListener {
    final TaskMineActivity2 activity;

    TaskMineDismissListener3(TaskMineActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.confirmDialog.dismiss();
    }
}

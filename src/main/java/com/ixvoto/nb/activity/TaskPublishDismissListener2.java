package com.ixvoto.nb.activity;

import android.view.View;

class TaskPublishDismissListener2 implements View.OnClickListener {
    final TaskPublishActivity activity;

    TaskPublishDismissListener2(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submitDialog.dismiss();
    }
}

/*
 * Closes TaskUserInfoActivity when the bound view is clicked, with nothing else done first.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class TaskUserInfoCloseListener implements View.OnClickListener {
    final TaskUserInfoActivity activity;

    TaskUserInfoCloseListener(TaskUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}

package com.ixvoto.nb.activity;

import android.view.View;

/**
 * Posts the activity's steps when clicked, along with the flag and position fixed when the
 * listener was built.
 */
class PostStepClickListener implements View.OnClickListener {
    final TaskPostStepActivity activity;
    final boolean flag;
    final int position;

    PostStepClickListener(TaskPostStepActivity activity, boolean flag, int position) {
        this.activity = activity;
        this.flag = flag;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // steps is read at click time rather than captured, so any change made to it before the
        // click is what gets posted.
        this.activity.postStep(this.activity.steps, this.flag, this.position);
    }
}

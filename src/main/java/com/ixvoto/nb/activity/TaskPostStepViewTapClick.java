/*
 * Same behaviour as TaskPostStepViewClick: ButterKnife's debouncing runs first, then the clicked
 * view is passed to TaskPostStepActivity.onViewClicked without any checks here.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPostStepViewTapClick extends DebouncingOnClickListener {
    final TaskPostStepActivity_ViewBinding binding;
    final TaskPostStepActivity activity;

    TaskPostStepViewTapClick(TaskPostStepActivity_ViewBinding binding, TaskPostStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced ButterKnife listener that sends each accepted click to
 * TaskPostStepActivity.onViewClicked with the clicked view, so the activity decides what that view
 * does.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPostStepViewClick extends DebouncingOnClickListener {
    final TaskPostStepActivity_ViewBinding binding;
    final TaskPostStepActivity activity;

    TaskPostStepViewClick(TaskPostStepActivity_ViewBinding binding, TaskPostStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

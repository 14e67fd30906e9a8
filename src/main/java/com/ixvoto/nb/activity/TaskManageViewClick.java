/*
 * ButterKnife debounced listener for TaskManageViewActivity that routes each accepted click to
 * onViewClicked, leaving the choice of action to the activity, which gets the clicked view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskManageViewClick extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity activity;

    TaskManageViewClick(TaskManageViewActivity_ViewBinding binding, TaskManageViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

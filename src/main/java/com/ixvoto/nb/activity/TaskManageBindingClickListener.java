/*
 * Forwards debounced clicks on bound task-management views to
 * TaskManageViewActivity.onViewClicked, passing the clicked view so that one handler can serve
 * several buttons.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskManageBindingClickListener extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity activity;

    TaskManageBindingClickListener(TaskManageViewActivity_ViewBinding viewBinding, TaskManageViewActivity taskManageViewActivity) {
        this.binding = viewBinding;
        this.activity = taskManageViewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

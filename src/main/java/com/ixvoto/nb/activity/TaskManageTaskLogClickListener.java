/*
 * Keeps the manage-view binding and activity from construction, but a tap only touches the
 * activity, whose handler branches on the passed view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: a tap reaches TaskManageViewActivity.onViewClicked with the view that was
 * clicked.
 */
class TaskManageTaskLogClickListener extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity activity;

    TaskManageTaskLogClickListener(TaskManageViewActivity_ViewBinding viewBinding, TaskManageViewActivity taskManageViewActivity) {
        this.binding = viewBinding;
        this.activity = taskManageViewActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the UI thread, inside the click callback.
        this.activity.onViewClicked(view);
    }
}

/*
 * Relays debounced taps to the manage-view activity; both fields are final and set once.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to TaskManageViewActivity.onViewClicked, which dispatches on the view
 * id.
 */
class TaskManageViewTaskRewardClickListener extends DebouncingOnClickListener
{
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity activity;
    TaskManageViewTaskRewardClickListener(TaskManageViewActivity_ViewBinding binding, TaskManageViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view)
    {
        // The tapped view is passed so the handler can switch on its id.
        this.activity.onViewClicked(view);
    }
}

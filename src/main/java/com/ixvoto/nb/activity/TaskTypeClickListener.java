/*
 * Debounced click handler that forwards a tapped view from TaskTypeActivity's layout to its
 * onViewClicked, which tells the views apart by id.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeClickListener extends DebouncingOnClickListener {
    final TaskTypeActivity_ViewBinding binding;
    final TaskTypeActivity activity;

    TaskTypeClickListener(TaskTypeActivity_ViewBinding taskTypeActivity_ViewBinding, TaskTypeActivity taskTypeActivity) {
        binding = taskTypeActivity_ViewBinding;
        activity = taskTypeActivity;
    }

    @Override
    public void doClick(View view) {
        // Called by DebouncingOnClickListener only for taps it does not drop as rapid repeats.
        activity.onViewClicked(view);
    }
}

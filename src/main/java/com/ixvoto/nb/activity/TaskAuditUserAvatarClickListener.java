/*
 * Hands debounced taps on its view to the same activity handler the other audit listeners use, so
 * the behaviour is chosen there, not here.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click to TaskAuditActivity.onViewClicked, which dispatches on the view.
 */
class TaskAuditUserAvatarClickListener extends DebouncingOnClickListener
{
    final TaskAuditActivity_ViewBinding binding;
    final TaskAuditActivity activity;
    TaskAuditUserAvatarClickListener(TaskAuditActivity_ViewBinding binding, TaskAuditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Keeps the view argument intact for that choice.
     */
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}

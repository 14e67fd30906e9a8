/*
 * Butter Knife click listener for TaskPostStepActivity that forwards each debounced click, with
 * its view, to the activity's onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPostStepClickListener extends DebouncingOnClickListener
{
    final TaskPostStepActivity_ViewBinding binding;
    final TaskPostStepActivity activity;
    TaskPostStepClickListener(TaskPostStepActivity_ViewBinding binding, TaskPostStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the clicks it lets through, so a quick
     * double tap does not fire twice.
     */
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}

/*
 * Debounced ButterKnife click handler that sends each accepted click on its bound view to the task
 * post activity's onViewClicked, passing the view so one method serves several views.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPostBaseClickHandler extends DebouncingOnClickListener {
    final TaskPostBaseActivity_ViewBinding binding;
    final TaskPostBaseActivity activity;

    TaskPostBaseClickHandler(TaskPostBaseActivity_ViewBinding taskPostBaseActivity_ViewBinding, TaskPostBaseActivity taskPostBaseActivity) {
        this.binding = taskPostBaseActivity_ViewBinding;
        this.activity = taskPostBaseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

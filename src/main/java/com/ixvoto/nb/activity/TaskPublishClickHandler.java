/*
 * Debounced ButterKnife click handler that sends each accepted click on its bound view to the task
 * publish activity's onViewClicked, passing the view so one method serves several views.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPublishClickHandler extends DebouncingOnClickListener {
    final TaskPublishActivity_ViewBinding binding;
    final TaskPublishActivity activity;

    TaskPublishClickHandler(TaskPublishActivity_ViewBinding taskPublishActivity_ViewBinding, TaskPublishActivity taskPublishActivity) {
        this.binding = taskPublishActivity_ViewBinding;
        this.activity = taskPublishActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

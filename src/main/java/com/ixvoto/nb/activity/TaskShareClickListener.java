/*
 * Forwards debounced clicks on bound share-task publish views to
 * TaskSharePublishActivity.onViewClicked, which decides from the view what to do.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskShareClickListener extends DebouncingOnClickListener {
    final TaskSharePublishActivity_ViewBinding binding;
    final TaskSharePublishActivity activity;

    TaskShareClickListener(TaskSharePublishActivity_ViewBinding viewBinding, TaskSharePublishActivity taskSharePublishActivity) {
        this.binding = viewBinding;
        this.activity = taskSharePublishActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

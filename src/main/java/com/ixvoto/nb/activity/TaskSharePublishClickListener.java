/*
 * Sends each debounced click on its bound view in the share-task publish screen on to
 * TaskSharePublishActivity.onViewClicked, passing the view along.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskSharePublishClickListener extends DebouncingOnClickListener {
    final TaskSharePublishActivity_ViewBinding binding;
    final TaskSharePublishActivity activity;

    TaskSharePublishClickListener(TaskSharePublishActivity_ViewBinding viewBinding, TaskSharePublishActivity taskSharePublishActivity) {
        this.binding = viewBinding;
        this.activity = taskSharePublishActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

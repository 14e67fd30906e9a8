/*
 * Debounced click handler that passes the clicked view to TaskTypeActivity.onViewClicked, so the
 * activity receives which view was tapped; the binding reference is stored alongside the target.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeClickListener3 extends DebouncingOnClickListener {
  final TaskTypeActivity_ViewBinding binding;

  final TaskTypeActivity activity;

  TaskTypeClickListener3(TaskTypeActivity_ViewBinding binding, TaskTypeActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Debounced click listener for a third view of TaskListFragment2; each accepted click goes to the
 * shared onViewClicked together with the view that was tapped.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskListThirdClickListener extends DebouncingOnClickListener {
  private final TaskListFragment2_ViewBinding binding;

  private final TaskListFragment2 fragment;

  TaskListThirdClickListener(TaskListFragment2_ViewBinding binding,
      TaskListFragment2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

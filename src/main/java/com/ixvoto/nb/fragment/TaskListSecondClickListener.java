/*
 * Debounced click listener for a second view of TaskListFragment2; each accepted click goes to the
 * same onViewClicked, which receives the clicked view to tell them apart.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskListSecondClickListener extends DebouncingOnClickListener {
  private final TaskListFragment2_ViewBinding binding;

  private final TaskListFragment2 fragment;

  TaskListSecondClickListener(TaskListFragment2_ViewBinding binding,
      TaskListFragment2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

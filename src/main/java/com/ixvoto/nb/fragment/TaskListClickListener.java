/*
 * Debounced click listener that forwards each accepted click on its view to
 * TaskListFragment2.onViewClicked, so a burst of taps before ButterKnife's debounce resets yields
 * one call.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskListClickListener extends DebouncingOnClickListener {
  private final TaskListFragment2_ViewBinding binding;

  private final TaskListFragment2 fragment;

  TaskListClickListener(TaskListFragment2_ViewBinding binding,
      TaskListFragment2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

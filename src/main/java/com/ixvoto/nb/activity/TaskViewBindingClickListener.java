/*
 * Debounced click listener that hands its bound view to TaskViewActivity.onViewClicked, letting
 * one handler serve several views; the base class skips taps that repeat too soon.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskViewBindingClickListener
  extends DebouncingOnClickListener
{
  final TaskViewActivity_ViewBinding binding;
  final TaskViewActivity activity;
  
  TaskViewBindingClickListener(TaskViewActivity_ViewBinding binding, TaskViewActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}

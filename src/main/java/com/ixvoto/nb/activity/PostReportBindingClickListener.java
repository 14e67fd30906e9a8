/*
 * Debounced click listener that hands its bound view to TaskPostReportActivity.onViewClicked, so
 * one handler can serve several views; the base class skips taps that repeat too soon.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostReportBindingClickListener
  extends DebouncingOnClickListener
{
  final TaskPostReportActivity_ViewBinding binding;
  final TaskPostReportActivity activity;
  
  PostReportBindingClickListener(TaskPostReportActivity_ViewBinding binding, TaskPostReportActivity activity)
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

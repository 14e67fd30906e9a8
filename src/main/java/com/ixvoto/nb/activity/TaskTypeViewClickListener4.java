/*
 * The base class drops rapid repeat clicks. doClick sends the accepted view to
 * TaskTypeActivity.onViewClicked, where the handling depends on the view.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeViewClickListener4 extends DebouncingOnClickListener {
  private final TaskTypeActivity_ViewBinding binding;

  private final TaskTypeActivity activity;

  TaskTypeViewClickListener4(TaskTypeActivity_ViewBinding binding, TaskTypeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

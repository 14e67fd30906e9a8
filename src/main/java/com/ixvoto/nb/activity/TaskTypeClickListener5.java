/*
 * Forwards a debounced click to TaskTypeActivity's onViewClicked, passing the view so the activity
 * can tell which control was tapped; rapid repeat clicks are ignored by the base class.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeClickListener5 extends DebouncingOnClickListener {
    final TaskTypeActivity_ViewBinding binding;
    final TaskTypeActivity activity;

    TaskTypeClickListener5(TaskTypeActivity_ViewBinding binding, TaskTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

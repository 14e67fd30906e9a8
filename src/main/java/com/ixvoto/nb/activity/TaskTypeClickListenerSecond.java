/*
 * A debounced click forwarder for TaskTypeActivity; doClick runs only for clicks that
 * DebouncingOnClickListener lets through, and passes the view on to onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskTypeClickListenerSecond extends DebouncingOnClickListener {
    final TaskTypeActivity_ViewBinding binding;
    final TaskTypeActivity activity;

    TaskTypeClickListenerSecond(TaskTypeActivity_ViewBinding binding, TaskTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}

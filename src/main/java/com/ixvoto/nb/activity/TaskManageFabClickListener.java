/*
 * Debounced listener that calls TaskManageActivity's no-argument onViewClicked and drops the
 * tapped view, so the handler cannot tell which view fired.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskManageFabClickListener extends DebouncingOnClickListener {
    final TaskManageActivity_ViewBinding binding;
    final TaskManageActivity activity;

    TaskManageFabClickListener(TaskManageActivity_ViewBinding binding, TaskManageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}

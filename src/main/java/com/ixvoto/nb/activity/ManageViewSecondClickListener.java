/*
 * Second debounced click forwarder for the task-manage screen. It sends the clicked view to the
 * same onViewClicked handler as the first.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageViewSecondClickListener extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity target;

    ManageViewSecondClickListener(TaskManageViewActivity_ViewBinding binding, TaskManageViewActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}

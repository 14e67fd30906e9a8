/*
 * Forwards debounced clicks on a task-manage view to the activity's onViewClicked with the clicked
 * view; the binding field is kept but not read.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageViewClickListener extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity target;

    ManageViewClickListener(TaskManageViewActivity_ViewBinding binding, TaskManageViewActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}

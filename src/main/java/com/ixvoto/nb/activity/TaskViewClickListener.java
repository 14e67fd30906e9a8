/*
 * Forwards each click that survives ButterKnife's debouncing to TaskViewActivity.onViewClicked,
 * passing the clicked view. A repeat click arriving before the main thread handles the first is
 * ignored.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskViewClickListener extends DebouncingOnClickListener {

    final TaskViewActivity_ViewBinding binding;
    final TaskViewActivity activity;

    TaskViewClickListener(TaskViewActivity_ViewBinding binding, TaskViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}

/*
 * Forwards debounced clicks on its bound view to the VIP activity's onViewClicked. That method
 * takes no argument, so the clicked view is not passed on.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskVipClickListener extends DebouncingOnClickListener {
    final TaskVipActivity_ViewBinding binding;
    final TaskVipActivity target;

    TaskVipClickListener(TaskVipActivity_ViewBinding binding, TaskVipActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}

/*
 * Works exactly like TaskManageViewClick: after the base class filters out quick repeat clicks,
 * the clicked view goes to TaskManageViewActivity.onViewClicked.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskManageViewTapClick extends DebouncingOnClickListener {
    final TaskManageViewActivity_ViewBinding binding;
    final TaskManageViewActivity activity;

    TaskManageViewTapClick(TaskManageViewActivity_ViewBinding binding, TaskManageViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}

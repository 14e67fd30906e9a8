package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;

/**
 * Child clicks of the step list. Delete and move are handled by the adapter itself; only the edit
 * button reaches here and opens the step dialog for that step.
 */
class TaskPublishChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TaskPublishActivity activity;

    TaskPublishChildClickListener(TaskPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_edit) {
            activity.showStepDialog(true, position);
        }
    }
}

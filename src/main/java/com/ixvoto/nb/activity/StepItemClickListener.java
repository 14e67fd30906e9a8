/*
 * Handles a tap in the post step list. It looks up the step at the tapped position and opens it by
 * its step type, passing true and the position.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.bean.TaskPostBean;

class StepItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final TaskPostStepActivity activity;

    StepItemClickListener(TaskPostStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskPostBean.StepsBean stepsBean = activity.steps.get(position);
        activity.openStep(stepsBean.getSType(), true, position);
    }
}

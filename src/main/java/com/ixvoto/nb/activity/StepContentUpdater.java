package com.ixvoto.nb.activity;

/**
 * Posted as a Runnable. clickedPosition is read when it runs, not when it is created, and must be a valid
 * index into steps.
 */
class StepContentUpdater implements Runnable {

    final TaskStepHolder holder;
    final String content;

    StepContentUpdater(TaskStepHolder taskStepHolder, String s) {
        holder = taskStepHolder;
        content = s;
    }

    @Override
    public void run() {
        holder.activity.steps.get(holder.activity.clickedPosition).setContent(content);
        // adapter position is offset by one for the header
        holder.activity.adapter.notifyItemChanged(holder.activity.clickedPosition + 1);
    }
}

package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.PublishPopup;

class PublishPopupCallback implements PublishPopup.PopupCallback {
    final TaskPublishAddStepRunnable page;

    PublishPopupCallback(TaskPublishAddStepRunnable runnable) {
        this.page = runnable;
    }

    @Override
    public void callBack(String stepType) {
        // Stores the chosen step type first, so the showStepDialog call after it sees the new value.
        this.page.activity.stepType = stepType;
        this.page.activity.showStepDialog(false, 0);
    }
}

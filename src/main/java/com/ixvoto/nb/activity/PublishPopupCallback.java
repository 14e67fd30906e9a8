package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.PublishPopup;

class PublishPopupCallback implements PublishPopup.PopupCallback {
    final TaskPublishRunnable page;

    PublishPopupCallback(TaskPublishRunnable runnable) {
        this.page = runnable;
    }

    @Override
    public void callBack(String str) {
        // Stores the chosen step type first, so the access$5200 call after it sees the new value.
        this.page.activity.stepType = str;
        TaskPublishActivity.access$5200(this.page.activity, false, 0);
    }
}

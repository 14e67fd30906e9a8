/*
 * Confirming the dialog in TaskPublishActivity opens MyAssetsActivity through Router, starting
 * from the publish activity's own activity field.
 */
package com.ixvoto.nb.activity;

import cn.droidlover.xdroidmvp.router.Router;

import com.ixvoto.nb.view.ConfirmDialog;

class TaskPublishConfirmListener implements ConfirmDialog.ConfirmListener {

    final TaskPublishActivity activity;

    TaskPublishConfirmListener(TaskPublishActivity taskPublishActivity) {
        activity = taskPublishActivity;
    }

    @Override
    public void onConfirm() {
        Router.newIntent(activity.activity).to(MyAssetsActivity.class).launch();
    }

}

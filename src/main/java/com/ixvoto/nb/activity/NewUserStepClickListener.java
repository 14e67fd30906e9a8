/*
 * Routes taps on a new-user step's task button: users who are not logged in are sent to login, and
 * logged-in users either move on or claim the step's reward, depending on its status.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.utils.BroadcastHelper;

class NewUserStepClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NewUserSubscriber subscriber;

    NewUserStepClickListener(NewUserSubscriber newUserSubscriber) {
        this.subscriber = newUserSubscriber;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the task button is handled; taps on the row's other child views do nothing.
        if (view.getId() == R.id.btn_task) {
            int status = this.subscriber.activity.newSteps.get(i).getStatus();
            String title = this.subscriber.activity.newSteps.get(i).getTitle();
            String subTitle = this.subscriber.activity.newSteps.get(i).getSubTitle();
            if (this.subscriber.activity.isLogin()) {
                // Status 1 opens the assets screen if the title contains the withdraw marker, and
                // otherwise closes this screen and broadcasts task. Status 2 posts the reward with
                // the step's task id and subtitle. Any other status does nothing.
                if (status == 1) {
                    if (title.indexOf("提现") != -1) {
                        Router.newIntent(this.subscriber.activity.context).to(MyAssetsActivity.class).launch();
                    } else {
                        this.subscriber.activity.finish();
                        BroadcastHelper.getInstance(this.subscriber.activity.context).sendBroadcast("task");
                    }
                } else if (status == 2) {
                    this.subscriber.activity.postNewReward(this.subscriber.activity.newSteps.get(i).getTaskID(), subTitle);
                }
                return;
            }
            this.subscriber.activity.toLogin();
        }
    }
}

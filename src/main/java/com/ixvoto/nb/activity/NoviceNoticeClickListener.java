/*
 * On click, opens the in-app web view at the newcomer notice page with a fixed title, using the
 * activity's context.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class NoviceNoticeClickListener implements View.OnClickListener {
    final TaskViewActivity activity;

    NoviceNoticeClickListener(TaskViewActivity taskViewActivity) {
        this.activity = taskViewActivity;
    }

    @Override
    public void onClick(View view) {
        Router.newIntent(this.activity.context).putString("title", "新人须知").putString("url", "http://app.example/app/xinshouxuzhi.html").to(WebViewActivity.class).launch();
    }
}

/*
 * On click, opens WebViewActivity through Router from TaskManageActivity's activity, passing a
 * fixed title and a fixed rules-page address as the title and url extras.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class TaskManageRulesClickListener implements View.OnClickListener {
    final TaskManageActivity activity;

    TaskManageRulesClickListener(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Router.newIntent(activity.activity).putString("title", "刷新规则").putString("url", "http://app.taskapp.example/app/shuaxin.html").to(WebViewActivity.class).launch();
    }
}

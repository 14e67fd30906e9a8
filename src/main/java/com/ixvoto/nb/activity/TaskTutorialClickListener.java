/*
 * On click, opens the in-app web view at the beginner tutorial page with a fixed title, using the
 * task view activity's context.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class TaskTutorialClickListener implements View.OnClickListener {
    final TaskViewActivity activity;

    TaskTutorialClickListener(TaskViewActivity taskViewActivity) {
        this.activity = taskViewActivity;
    }

    @Override
    public void onClick(View view) {
        Router.newIntent(this.activity.context).putString("title", "新手教程").putString("url", "http://app.example/app/gengduohelp.html").to(WebViewActivity.class).launch();
    }
}

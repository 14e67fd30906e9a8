/*
 * A clickable text span for DarkRoomActivity that opens WebViewActivity through the Router when
 * tapped. It shows the order-taking rules page, passing "接单规则" (order-taking rules) and the page
 * address as the title and url string extras.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class DarkRoomRulesSpan extends ClickableSpan
{
    final DarkRoomActivity activity;
    DarkRoomRulesSpan(DarkRoomActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(@NonNull View view) {
        Router.newIntent(activity.activity)
                .putString("title", "接单规则")
                .putString("url", "http://app.host.example/app/jiedanguize.html")
                .to(WebViewActivity.class)
                .launch();
    }
}

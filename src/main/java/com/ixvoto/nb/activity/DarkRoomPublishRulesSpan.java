/*
 * A clickable text span for DarkRoomActivity that opens WebViewActivity through the Router when
 * tapped. It shows the publish-rules page, passing "发布规则" (publish rules) and the page address as
 * the title and url string extras.
 */
package com.ixvoto.nb.activity;

import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

class DarkRoomPublishRulesSpan extends ClickableSpan
{
    final DarkRoomActivity activity;
    DarkRoomPublishRulesSpan(DarkRoomActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(@NonNull View view) {
        Router.newIntent(activity.activity)
                .putString("title", "发布规则")
                .putString("url", "http://app.host.example/app/fabuguize.html")
                .to(WebViewActivity.class)
                .launch();
    }
}

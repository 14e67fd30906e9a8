/*
 * Forwards a click to the owning subscriber's activity, which shows the captured url for the
 * clicked view, always with false as the third argument.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class BigImageClickListener implements View.OnClickListener {
    final DetailsSubscriber owner;
    final String url;

    BigImageClickListener(DetailsSubscriber owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showBigImage(v, url, false);
    }
}

/*
 * Runs when the shop hall advert request succeeds, loading the advert image into
 * ShopHallActivity's ivAdvert through ImageLoader2.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.AdavertBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

/**
 * Shows the shop hall banner; a tap opens its link.
 */
class AdvertSuccessSubscriber extends MyProgressSubscriber<AdavertBean> {
    final ShopHallActivity activity;

    AdvertSuccessSubscriber(ShopHallActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdavertBean advert) {
        ImageLoader2.glide(activity.activity, advert.getImg(), activity.ivAdvert);
        // The tap listener is set only here, so until a successful load the banner has no click
        // handling.
        activity.ivAdvert.setOnClickListener(new AdvertClickListener(this, advert));
    }
}

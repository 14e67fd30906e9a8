/*
 * Fills the sign-in screen from the server's sign-in info. It keeps the bean on the activity,
 * loads the banner image, and shows and plots the count of sign-in days.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.SigninBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

class SigninBannerSubscriber extends MyProgressSubscriber<SigninBean> {
    final SigninActivity activity;

    SigninBannerSubscriber(SigninActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(SigninBean bean) {
        activity.signinInfo = bean;
        ImageLoader2.glide(activity.activity, bean.getBanner().getImg(), activity.banner);
        int isToday = bean.getIsToday();
        int count = bean.getCount();
        activity.tvSigninDay.setText(count + "");
        activity.setupProgress(count);
        // Any non-zero isToday means today is already signed, so the button is relabelled and
        // disabled; a zero leaves the button as it was.
        if (isToday != 0) {
            activity.btnSignin.setText("已签到");
            activity.btnSignin.setEnabled(false);
        }
    }
}

/*
 * Receives the home data on the guide screen. It starts the ad countdown, then compares the
 * installed version name with the server's version, and on any difference records the download URL
 * and sets needUpdate.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class GuideHomeSubscriber extends MyProgressSubscriber<HomeBean> {
    final GuideActivity activity;

    GuideHomeSubscriber(GuideActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HomeBean bean) {
        activity.adCountDown();
        HomeBean.VerNoBean verNo = bean.getVerNo();
        //检测版本号
        if (!Kits.Package.getVersionName(activity.activity).equals(verNo.getVersion())) {
            activity.apkUrl = verNo.getVerUrl();
            activity.needUpdate = true;
        }
    }
}

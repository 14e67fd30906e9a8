/*
 * On success, compares the installed version name with the server's version, and stores the
 * server's update address in the activity's ipAddress only when they differ.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.ixvoto.nb.bean.HomeBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class VersionCheckSubscriber extends MyProgressSubscriber<HomeBean> {
    final SplashActivity activity;

    VersionCheckSubscriber(SplashActivity splashActivity, Context context) {
        super(context);
        this.activity = splashActivity;
    }

    @Override
    public void onSuccess(HomeBean homeBean) {
        HomeBean.VerNoBean verNo = homeBean.getVerNo();
        // Equal versions leave ipAddress as it was.
        if (!Kits.Package.getVersionName(this.activity.activity).equals(verNo.getVersion())) {
            this.activity.ipAddress = verNo.getVerUrl();
        }
    }
}

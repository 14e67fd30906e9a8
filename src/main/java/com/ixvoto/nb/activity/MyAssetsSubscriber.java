package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.MyAssetsBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import lib.base.core.cache.PreferenceHelper;

class MyAssetsSubscriber extends MyProgressSubscriber<MyAssetsBean> {
    final MyAssetsActivity activity;

    MyAssetsSubscriber(MyAssetsActivity myAssetsActivity, Context context) {
        super(context);
        this.activity = myAssetsActivity;
    }

    @Override
    public void onSuccess(MyAssetsBean myAssetsBean) {
        this.activity.assets = myAssetsBean;
        // Assets are shown, and the balance cached as a string under the key "money" for later
        // reads, only for a non-null bean.
        if (this.activity.assets != null) {
            this.activity.showAssets();
            PreferenceHelper.getInstance(this.activity.activity).putString("money", "" + this.activity.assets.getCMoney());
        }
    }
}

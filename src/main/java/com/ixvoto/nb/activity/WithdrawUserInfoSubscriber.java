/*
 * Stores the fetched user info on the withdraw screen, saves its web-chat flag and refreshes the
 * balances.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.zhouyou.http.subsciber.IProgressDialog;

class WithdrawUserInfoSubscriber extends MyProgressSubscriber<UserInfoBean> {
    final WithdrawActivity activity;

    WithdrawUserInfoSubscriber(WithdrawActivity withdrawactivity, Context context, IProgressDialog iprogressdialog) {
        super(context, iprogressdialog);
        activity = withdrawactivity;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // A null result is ignored, leaving the previous info and balances shown.
        if (userInfoBean != null) {
            activity.userInfo = userInfoBean;
            // The flag is persisted under the "IsWebChat" key, not only kept on the activity.
            PreferenceHelper.getInstance(activity.activity).putBoolean("IsWebChat", userInfoBean.isIsWebChat());
            activity.showBalances();
        }
    }
}

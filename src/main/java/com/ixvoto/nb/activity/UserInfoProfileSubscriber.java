/*
 * Fills the profile-edit screen from the UserInfoBean it fetches and keeps that bean on the
 * activity. It also stores the real name, the Alipay account and the VIP level in
 * PreferenceHelper. A null result changes nothing, neither on screen nor in the preferences.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import lib.base.core.cache.PreferenceHelper;

import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

class UserInfoProfileSubscriber extends MyProgressSubscriber<UserInfoBean>
{
    final UserInfoActivity activity;
    UserInfoProfileSubscriber(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public void onSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            activity.userInfo = userInfoBean;
            ImageLoader2.glideHead(activity.activity, userInfoBean.getHeader(), activity.userAvatar);
            activity.uid.setText("ID:" + userInfoBean.getUID());

            // The phone view appears only when a mobile number exists, and the hint then marks it
            // as bound.
            if(!TextUtils.isEmpty(userInfoBean.getMobile())) {
                activity.phone.setVisibility(View.VISIBLE);
                activity.phone.setText(userInfoBean.getMobile());
                activity.phoneNumber.setHint("已绑定");
            }

            // An empty true name leaves realName showing whatever it already had.
            if (!TextUtils.isEmpty(userInfoBean.getTrueName())) {
                activity.realName.setText(userInfoBean.getTrueName());
            }
            activity.payNumber.setText(userInfoBean.getAlipay());
            activity.QQNumber.setText(userInfoBean.getQQ());
            // Both branches set both strings, so a later reload after unbinding clears the old
            // WeChat name.
            if(userInfoBean.isIsWebChat()) {
                activity.tvWx.setLeftString(userInfoBean.getWName());
                activity.tvWx.setRightString("更换微信绑定");
            } else {
                activity.tvWx.setLeftString("");
                activity.tvWx.setRightString("绑定微信");
            }
            // These are written even when they are empty, so the stored values always follow the
            // server's latest answer.
            PreferenceHelper.getInstance(activity.activity).setWithdraw(userInfoBean.getTrueName(), userInfoBean.getAlipay());
            PreferenceHelper.getInstance(activity.activity).setVIP(userInfoBean.getViper());
        }
    }
}

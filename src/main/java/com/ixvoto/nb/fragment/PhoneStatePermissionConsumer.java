/*
 * Receives the result of the READ_PHONE_STATE request. When it is granted, the consumer reads the
 * IMEI, logs it, and loads the trial-play ad wall with the user's uid and that IMEI. When it is
 * denied, nothing happens.
 */
package com.ixvoto.nb.fragment;

import com.ixvoto.nb.utils.ClipboardUtils;

import io.reactivex.functions.Consumer;

class PhoneStatePermissionConsumer implements Consumer<Boolean> {
    final HomeItemClickListener itemListener;

    PhoneStatePermissionConsumer(HomeItemClickListener homeItemClickListener) {
        this.itemListener = homeItemClickListener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        //2.通过rx的接口回调来 申请权限返回 结果的监听
        if (aBoolean) {
            String imei = ClipboardUtils.getImei(itemListener.fragment.context);
            core.app.kit.log.LogHelper.e("获取设备：", "IMEI:" + imei, new Object[0]);
            // Uses the same two id strings as the API-Q branch in HomeItemClickListener, so both
            // paths load the same wall.
            com.pceggs.workwall.a.WorkWall.loadAd(itemListener.fragment.context, "11251", "PCDDXW2_XRB_11251", itemListener.fragment.getUID(), imei);
        }
    }
}

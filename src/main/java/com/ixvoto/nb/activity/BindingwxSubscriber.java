package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.BindingwxBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

/**
 * Shows the official account's QR code, title and description, and keeps the QR URL so the save
 * button can download it.
 */
class BindingwxSubscriber extends MyProgressSubscriber<BindingwxBean> {
    final BindingwxActivity activity;

    BindingwxSubscriber(BindingwxActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(BindingwxBean bean) {
        activity.qrCodeUrl = bean.getQrCode();
        ImageLoader2.glide(activity.activity, bean.getQrCode(), activity.scanCode);
        activity.title.setText(bean.getTitle());
        activity.describe.setText(bean.getDesc());
    }
}

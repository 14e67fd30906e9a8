/*
 * Fills the share screen from a ShareBean: the reward and invite count with unit suffixes, the
 * share text, and three example texts. It also builds a QR code from the share link, keeps it on
 * the activity and shows it. A null bean changes nothing.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.QrCodeUtils;

class ShareSubscriber extends MyProgressSubscriber<ShareBean> {

    final ShareActivity activity;

    ShareSubscriber(ShareActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShareBean bean) {
        if (bean != null) {
            activity.shareBean = bean;
            activity.shareReward.setText(bean.getReward() + "(元)");
            activity.shareUser.setText(bean.getFCount() + "(人)");
            activity.shareText.setText(bean.getText());
            // The examples list must hold at least three entries.
            activity.modelEssay1.setText(bean.getExamples().get(0));
            activity.modelEssay2.setText(bean.getExamples().get(1));
            activity.modelEssay3.setText(bean.getExamples().get(2));
            // The QR bitmap is 120 dp square, converted to pixels for the screen's density.
            activity.posterBitmap = QrCodeUtils.createQRCodeBitmap(bean.getLink(),
                    ScreenKit.dp2px(activity.activity, 120f), ScreenKit.dp2px(activity.activity, 120f));
            activity.imgCode.setImageBitmap(activity.posterBitmap);
        }
    }
}

/*
 * Receives the share data from the network. It stores the data on the home fragment and turns the
 * share link into a QR bitmap for later use.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.QrCodeUtils;

class ShareQrCodeSubscriber extends MyProgressSubscriber<ShareBean> {
    final HomeFragment fragment;

    ShareQrCodeSubscriber(HomeFragment homeFragment, Context context) {
        super(context);
        this.fragment = homeFragment;
    }

    @Override // com.ixvoto.nb.net.MyProgressSubscriber
    public void onSuccess(ShareBean shareBean) {
        // A null response leaves the earlier shareBean and qrBitmap unchanged.
        if (shareBean != null) {
            try {
                // The bean is assigned before the bitmap is built, so if encoding throws, the new
                // bean stays and the old bitmap remains.
                this.fragment.shareBean = shareBean;
                // The bitmap is square, 120 dp on each side converted to pixels. An empty link
                // gives a null bitmap.
                this.fragment.qrBitmap = QrCodeUtils.createQRCodeBitmap(shareBean.getLink(), ScreenKit.dp2px(this.fragment.context, 120.0f), ScreenKit.dp2px(this.fragment.context, 120.0f));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Fills the share screen from a successful ShareBean response. It stores the bean on ShareFragment
 * and writes the reward, counts and text blocks into their views. It draws the user id one
 * character per inflated box in llId and renders the bean's link as a QR bitmap. A null bean
 * leaves every view unchanged. The progress dialog given to the constructor goes straight to the
 * base subscriber.
 */
package com.ixvoto.nb.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.utils.ScreenKit;
import cn.droidlover.xdroidmvp.utils.TextKit;

import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ShareBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.QrCodeUtils;
import com.zhouyou.http.subsciber.IProgressDialog;

class ShareInfoSubscriber extends MyProgressSubscriber<ShareBean> {
    final ShareFragment fragment;

    ShareInfoSubscriber(ShareFragment shareFragment, Context context, IProgressDialog iProgressDialog) {
        super(context, iProgressDialog);
        this.fragment = shareFragment;
    }

    @Override
    public void onSuccess(ShareBean shareBean) {
        if (shareBean != null) {
            this.fragment.shareBean = shareBean;
            // Unit suffixes are appended after each value, so for example a count of 12 shows as
            // "12个".
            this.fragment.shareReward.setText(TextKit.toMoney(shareBean.getReward()) + "元");
            this.fragment.shareNum.setText(shareBean.getFCount() + "个");
            this.fragment.validNum.setText(shareBean.getWCount() + "个");

            this.fragment.title1.setText(this.fragment.shareBean.getText());
            this.fragment.title2.setText(this.fragment.shareBean.getText3());
            this.fragment.describe1.setText(this.fragment.shareBean.getText2());
            this.fragment.describe2.setText(this.fragment.shareBean.getText4());

            this.fragment.hint.setText("注意：\n" + this.fragment.shareBean.getNoticetxt());

            String uid = this.fragment.getUID();
            // When uid is "0" the id row is neither cleared nor rebuilt, so boxes left from an
            // earlier load stay on screen.
            if (!"0".equals(uid)) {
                // Splitting on the empty string gives one entry per character, e.g. "5821" yields
                // four entries and so four boxes.
                String[] array = uid.split("");
                this.fragment.llId.removeAllViews();
                // split("") gives no leading empty entry since Java 8 (Android 10), so every
                // entry is a digit and gets a box.
                for (int i = 0; i < array.length; i++) {
                    // Each box is inflated without a parent and gets its layout params from llId
                    // when it is added.
                    LinearLayout view = (LinearLayout) LayoutInflater.from(this.fragment.context).inflate(R.layout.view_share_id_item, null);
                    TextView textView = (SuperTextView) view.findViewById(R.id.id);
                    textView.setText(array[i]);
                    // Only the length test matters here, since i is always below array.length
                    // inside the loop: an id like "123" gives every box, the first included, a 5dp
                    // left margin, while one- or two-character ids get none.
                    if (array.length > 2 && i < array.length) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        if (params != null) {
                            params.leftMargin = ScreenKit.dp2px(this.fragment.context, 5f);
                            textView.setLayoutParams(params);
                        }
                    }
                    this.fragment.llId.addView(view);

                }
            }

            // The QR image is 120dp square, converted to pixels for this screen, and is kept in
            // qrBitmap as well as shown in ivCode.
            this.fragment.qrBitmap = QrCodeUtils.createQRCodeBitmap(shareBean.getLink(), ScreenKit.dp2px(this.fragment.context, 120f), ScreenKit.dp2px(this.fragment.context, 120f));
            this.fragment.ivCode.setImageBitmap(this.fragment.qrBitmap);
        }
    }
}

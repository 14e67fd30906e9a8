/*
 * Fills the details screen when the request succeeds: it stores the bean on the activity, sets the
 * header, name, time, title, payment line and content, and rebuilds the comma-separated thumbnails
 * as a row of clickable images.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.droidlover.xdroidmvp.utils.ScreenKit;

import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.DetailsBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;

class DetailsSubscriber extends MyProgressSubscriber<DetailsBean> {
    final DetailsActivity activity;

    DetailsSubscriber(DetailsActivity detailsActivity, Context context) {
        super(context);
        this.activity = detailsActivity;
    }

    @Override
    public void onSuccess(DetailsBean detailsBean) {
        if (detailsBean != null) {
            this.activity.details = detailsBean;
            ImageLoader2.glideHead(this.activity.activity, detailsBean.getHeader(), this.activity.userAvatar);
            this.activity.name.setText(detailsBean.getNickName());
            this.activity.time.setText(detailsBean.getOptTime());
            this.activity.content.setText(detailsBean.getTitle());
            // Only code 1 picks the first label. Pay way 1 is prepaid and any other value
            // postpaid; settlement 1 is CPS and any other value CPA.
            String str = detailsBean.getPayWay() == 1 ? "预付" : "后付";
            String str2 = detailsBean.getJieWay() == 1 ? "CPS" : "CPA";
            this.activity.payType.setText("付款方式：" + str + " | 结算方式：" + str2);
            this.activity.info.setText(detailsBean.getContent());
            // Example: "a.jpg,b.jpg" gives two thumbnails, shown in that order.
            String[] split = detailsBean.getThumbImgs().split(",");
            // Old thumbnails are removed first, so a repeated success does not add a second set.
            this.activity.llcover.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                View inflate = LayoutInflater.from(this.activity.activity).inflate(R.layout.item_img, null);
                ImageLoader2.glide(this.activity.activity, split[i], (ImageView) inflate);
                // Each image is a 110 dp square with a 5 dp gap on its right, converted to pixels
                // for this screen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenKit.dp2px(this.activity.activity, 110.0f), ScreenKit.dp2px(this.activity.activity, 110.0f));
                layoutParams.rightMargin = ScreenKit.dp2px(this.activity.activity, 5.0f);
                inflate.setLayoutParams(layoutParams);
                String str3 = split[i];
                // Tapping a thumbnail passes that thumbnail's own URL to BigImageClickListener.
                inflate.setOnClickListener(new BigImageClickListener(this, str3));
                this.activity.llcover.addView(inflate);
            }
        }
    }
}

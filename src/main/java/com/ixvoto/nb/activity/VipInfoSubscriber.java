/*
 * Fills VipActivity's membership screen from the VipBean response. It stores the bean on the
 * activity, shows the benefit count and monthly price, and loads the saved avatar and UID. It then
 * switches to renewal mode for members and builds the benefit list. Member state and expiry date
 * come from PreferenceHelper, not from the response.
 */
package com.ixvoto.nb.activity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.VipAdapter;
import com.ixvoto.nb.bean.VipBean;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.SpanBuilderFactory;
import com.zhouyou.http.subsciber.IProgressDialog;

import lib.base.core.cache.PreferenceHelper;

import java.util.List;

class VipInfoSubscriber extends MyProgressSubscriber<VipBean> {
  private final VipActivity activity;

  VipInfoSubscriber(VipActivity activity, Context context, IProgressDialog progressDialog) {
    super(context, progressDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(VipBean bean) {
    // A null bean leaves the screen and vipInfo unchanged.
    if (bean != null) {
      activity.vipInfo = bean;

      // The benefit count sits between two text pieces and is drawn 1.5 times larger. For example,
      // QY 12 gives "开通会员尊享12重权益".
      SpannableStringBuilder builder = SpanBuilderFactory.getBuilder("开通会员尊享").append(bean.getQY() + "").setProportion(1.5f).append("重权益").create();
      activity.qyCount.setText(builder);
      activity.money.setText("开通会员 " + bean.getMoney() + "元/月");
      String avatar = PreferenceHelper.getInstance(activity.activity).getHeadImg();
      String uid = activity.getUID();
      ImageLoader2.glide(activity.activity, avatar, activity.head);
      activity.tvUid.setText(uid);

      int isV = PreferenceHelper.getInstance(activity.activity).getVIP();
      String date = PreferenceHelper.getInstance(activity.activity).getString("VipTime", "");
      // Any VIP value above 0 counts as a member. The UID block stops being vertically centred,
      // the badge and expiry date appear, and the price text is replaced by the renewal label.
      if (isV > 0) {
        ((RelativeLayout.LayoutParams) activity.llUid.getLayoutParams()).removeRule(RelativeLayout.CENTER_VERTICAL);
        activity.ivVip.setVisibility(View.VISIBLE);
        activity.date.setVisibility(View.VISIBLE);
        activity.date.setText(date + "到期");
        activity.money.setText("续费");
      }
      List<List<String>> qyDetails = bean.getQYDetails();
      BaseQuickAdapter<List<String>, BaseViewHolder> adapter = new VipAdapter(qyDetails);
      activity.rv.verticalLayoutManager(activity.activity);
      activity.rv.setAdapter(adapter);
      // The header is inflated with no parent and added after setAdapter, so it sits above the
      // benefit rows.
      adapter.addHeaderView(LayoutInflater.from(activity.activity).inflate(R.layout.view_head_vip, null));
    }
  }
}

/*
 * Fills an invite-statistics row from one invite record: ID, reward and commission text,
 * registration time, avatar and a validity icon.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.InviteDetailBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

/**
 * 用户邀请统计
 */

public class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailBean.Record, BaseViewHolder> {
    public InviteDetailAdapter(@Nullable List<InviteDetailBean.Record> data) {
        super(R.layout.item_invite_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteDetailBean.Record item) {
        // For IMoney 5 and TMoney 1.2 the describe line reads 邀请奖励：5 佣金提成：1.2元, with the unit
        // placed only after the commission.
        helper.setText(R.id.uid, "ID:" + item.getUID())
                .setText(R.id.describe, "邀请奖励：" + item.getIMoney() + " 佣金提成：" + item.getTMoney() + "元")
                .setText(R.id.date, "注册时间：" + item.getRegistTime());
        ImageLoader2.glide(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        // Only IsValid equal to 1 shows ic_invite_yx. Every other value shows ic_invite_djh.
        helper.setImageResource(R.id.iv_status, item.getIsValid() == 1 ? R.drawable.ic_invite_yx : R.drawable.ic_invite_djh);
    }
}

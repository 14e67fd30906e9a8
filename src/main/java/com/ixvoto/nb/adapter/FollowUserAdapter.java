/*
 * Binds followed users into recycler_task_follow rows showing the UID, the avatar loaded through
 * glideHead, and a VIP flag that appears only when getViper is positive.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.FollowUserBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

/**
 * 关注会员
 */
public class FollowUserAdapter extends BaseQuickAdapter<FollowUserBean.TopsBean, BaseViewHolder> {
    public FollowUserAdapter(@Nullable List<FollowUserBean.TopsBean> data) {
        super(R.layout.recycler_task_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean.TopsBean item) {
        // Concatenating with an empty string turns the UID into text whatever its type, so the
        // String overload of setText is called.
        helper.setText(R.id.username, ""+item.getUID());
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        if (item.getViper() > 0) {
            // Here the flag is made GONE rather than INVISIBLE, so it takes no space when viper is
            // 0 or less.
            helper.setGone(R.id.vipFlag, true);
            VipFlagHelper.getInstance().setVipFlag(item.getViper(), (ImageView) helper.getView(R.id.vipFlag));
        }else
            helper.setGone(R.id.vipFlag, false);
    }
}

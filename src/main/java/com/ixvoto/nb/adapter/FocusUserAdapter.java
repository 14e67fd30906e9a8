/*
 * Binds followed users into item_task_follow_task rows in one of two layouts chosen by
 * displayMode. Mode 1, the default, shows category, reward, title, time, type and a VIP flag. Any
 * other mode set through setType hides reward, category and type, and shows the UID, the time
 * after a fixed prefix, and the avatar via setImageUrlOriginal. setType takes effect only for rows
 * bound after it is called.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.FollowBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

/**
 * 关注会员
 */
public class FocusUserAdapter extends BaseQuickAdapter<FollowBean.UsersBean, TMBaseViewHolder> {
    /**
     * Read on every bind; a change affects only rows bound afterwards, so already visible rows
     * need a rebind.
     */
    private int displayMode = 1;

    public FocusUserAdapter(@Nullable List<FollowBean.UsersBean> data) {
        super(R.layout.item_task_follow_task, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, FollowBean.UsersBean item) {
        if (displayMode == 1) {
            helper.setText(R.id.taskClass, item.getPName())
                    .setText(R.id.taskReward, "\u8d4f" + TextKit.toMoney(item.getReward()) + "\u5143")
                    .setText(R.id.taskTitle, item.getTitle())
                    .setText(R.id.taskTime, item.getOptTime())
                    .setText(R.id.taskType, item.getTypeName());
            // setGone with false makes the view GONE, so an empty or null type name removes the
            // tag and frees its space.
            if (TextUtils.isEmpty(item.getTypeName()))
                helper.setGone(R.id.taskType, false);
            else
                helper.setGone(R.id.taskType, true);

            ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));

            // A viper above 0 shows the flag and lets VipFlagHelper choose its image; 0 or less
            // makes it INVISIBLE, so it still takes its space.
            if (item.getViper() > 0) {
                helper.setVisible(R.id.vipFlag, true);
                VipFlagHelper.getInstance().setVipFlag(item.getViper(), (ImageView) helper.getView(R.id.vipFlag));
            } else {
                helper.setVisible(R.id.vipFlag, false);
            }
        } else {
            helper.setGone(R.id.taskReward, false);
            helper.setGone(R.id.taskClass, false);
            helper.setGone(R.id.taskType, false);
            helper.setText(R.id.taskTitle, "UID:"+item.getUID())
                    .setText(R.id.taskTime, "\u5173\u6ce8\u65f6\u95f4:" + item.getOptTime());
            helper.setImageUrlOriginal(mContext, R.id.userAvatar, item.getHeader());
        }
    }

    /**
     * Stores the mode read by later convert calls; 1 selects the full task row and any other value
     * the compact UID row.
     */
    public void setType(int type) {
        this.displayMode = type;
    }
}

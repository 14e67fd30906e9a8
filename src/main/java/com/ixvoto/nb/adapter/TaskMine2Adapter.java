/*
 * Binds each task the user has taken to one row of item_task_mine2. Each row shows the poster's
 * avatar, an optional VIP badge, the title, the reward in 元 and the submission deadline. The task
 * status then decides which of the cancel, repeat and delete buttons show: status 1 keeps only
 * cancel, and status 2 labels the row as timed out and offers repeat and delete instead.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskMineBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

public class TaskMine2Adapter extends BaseQuickAdapter<TaskMineBean.TasksBean, BaseViewHolder> {

    public TaskMine2Adapter(@Nullable List<TaskMineBean.TasksBean> data) {
        super(R.layout.item_task_mine2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskMineBean.TasksBean item) {
        // Taps on these three buttons go to the adapter's child-click listener, and the owning
        // screen decides what each one does.
        helper.addOnClickListener(R.id.taskCancel);
        helper.addOnClickListener(R.id.taskRepeat);
        helper.addOnClickListener(R.id.taskDel);
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        // Only a positive viper level shows the badge, and VipFlagHelper picks its image from that
        // level. A value of 0 or less sets the badge GONE so that a recycled row does not keep
        // one.
        if (item.getViper() > 0) {
            helper.setGone(R.id.vipFlag, true);
            VipFlagHelper.getInstance().setVipFlag(item.getViper(), (ImageView) helper.getView(R.id.vipFlag));
        } else {
            helper.setGone(R.id.vipFlag, false);
        }
        // The deadline text is set for every status here. Status 1 writes it again below.
        helper.setText(R.id.taskTitle, item.getTitle())
                .setText(R.id.taskReward, TextKit.toMoney(item.getReward()) + "元")
                .setText(R.id.taskAuditTime, "请在" + item.getMaxSubTime() + " 内提交");

        // A status other than 1 or 2 leaves the button visibility that was last set on this
        // holder.
        switch (item.getStatus()) {
            case 1:
                helper.setGone(R.id.alreadyGet, false);
                helper.setText(R.id.taskAuditTime, "请在" + item.getMaxSubTime() + "内提交").setTextColor(R.id.taskReason, Color.parseColor("#7d96ff"));
                helper.setGone(R.id.taskCancel, true);
                helper.setGone(R.id.taskRepeat, false);
                helper.setGone(R.id.taskDel, false);
                break;
            case 2://超时未提交
                // alreadyGet is reused as the timeout label, so it is shown and given its text
                // here.
                helper.setGone(R.id.alreadyGet, true);
                helper.setText(R.id.alreadyGet, "超时未提交");
                helper.setGone(R.id.taskRepeat, true);
                helper.setGone(R.id.taskDel, true);
                helper.setGone(R.id.taskCancel, false);
                break;
        }
    }
}

/*
 * Binds each recommended task to one row of rv_item_recommend_task. Each row shows the category
 * name, the title, the reward in 元, the poster avatar, and a line giving how many people have
 * earned the task and how many slots remain. No child views are registered for clicks.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class TaskRecommendAdapter extends BaseQuickAdapter<TaskBean.TasksBean, BaseViewHolder> {
    public TaskRecommendAdapter(@Nullable List<TaskBean.TasksBean> data) {
        super(R.layout.rv_item_recommend_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.TasksBean item) {

        // For example, checkNums 12 and leftNums 8 give 12人已赚，剩余8个.
        helper.setText(R.id.taskNum, item.getCheckNums() + "人已赚，剩余" + item.getLeftNums() + "个");
        helper.setText(R.id.taskClass, item.getPName())
                .setText(R.id.taskTitle, item.getTitle())
                .setText(R.id.taskReward, TextKit.toMoney(item.getReward()) + "元");
        // Loads the avatar with ImageLoader2.glide rather than glideHead, the call the other task
        // adapters use for avatars.
        ImageLoader2.glide(mContext,item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
    }
}

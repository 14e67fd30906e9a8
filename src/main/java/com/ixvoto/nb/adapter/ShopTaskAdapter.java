/*
 * Binds a shop's tasks as compact cards showing title, category, reward in yuan and an
 * earned/remaining count, and sizes each card to a third of the screen width minus 20dp so three
 * cards fit side by side.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskBean;

import java.util.List;

public class ShopTaskAdapter extends BaseQuickAdapter<TaskBean.TasksBean, TMBaseViewHolder> {
    public ShopTaskAdapter( @Nullable List<TaskBean.TasksBean> data) {
        super(R.layout.item_shop_task, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskBean.TasksBean item) {

        helper.setText(R.id.taskTitle, item.getTitle()).setText(R.id.taskClass, item.getPName())
                .setText(R.id.taskReward, cn.droidlover.xdroidmvp.utils.TextKit.toMoney(item.getReward()) + "元")
                .setText(R.id.taskNum, item.getCheckNums() + "人已赚，剩余" + item.getLeftNums() + "个");

        // three items share the screen width
        ViewGroup.LayoutParams linearParams = helper.itemView.getLayoutParams();
        // For example, a 1080px-wide screen at density 3 gives (1080 - 60) / 3 = 340px per card;
        // integer division drops any remainder.
        linearParams.width = (cn.droidlover.xdroidmvp.utils.ScreenKit.getWidth(mContext)
                - cn.droidlover.xdroidmvp.utils.ScreenKit.dp2px(mContext, 20f)) / 3;
        helper.itemView.setLayoutParams(linearParams);
    }

    @Override
    public int getItemCount() {
        // Caps the list at three cards even when more tasks exist.
        return super.getItemCount() < 3 ? super.getItemCount() : 3;
    }
}

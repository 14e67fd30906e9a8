/*
 * Binds task rows with title, earned/remaining count, reward, poster avatar and VIP flag, in one
 * of three modes chosen by the constructor. The two-argument custom-layout constructor puts the
 * category name before the count and skips type, class and badges. The default-layout constructor
 * shows type, class and badges. The third constructor also shows type and class, and can turn
 * badges off.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskBean.TasksBean, TMBaseViewHolder> {

    /**
     * Set only by the two-argument custom-layout constructor.
     */
    private boolean showClassName = false;
    private boolean hideBadges = false;

    public TaskListAdapter(int layoutResId, @Nullable List<TaskBean.TasksBean> data) {
        super(layoutResId, data);
        showClassName = true;
    }

    public TaskListAdapter(@Nullable List<TaskBean.TasksBean> data) {
        super(R.layout.item_task_list, data);

    }

    public TaskListAdapter(int layoutResId, @Nullable List<TaskBean.TasksBean> data, boolean hideBadges) {
        super(layoutResId, data);
        this.hideBadges = hideBadges;
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskBean.TasksBean item) {

        helper.setText(R.id.taskTitle, item.getTitle());

        if (showClassName) {
            helper.setText(R.id.taskNum, item.getPName() + "   " + item.getCheckNums() + "人已赚，剩余" + item.getLeftNums() + "个");
        } else {
            // For example, checkNums 12 and leftNums 8 read as 12 earned and 8 remaining.
            helper.setText(R.id.taskNum, item.getCheckNums() + "人已赚，剩余" + item.getLeftNums() + "个");
            helper.setText(R.id.taskType, item.getTypeName()).setText(R.id.taskClass, item.getPName());
            if (!hideBadges) {
                // setGone's flag means visible: the deposit badge shows for credit 1, the VIP
                // badge for viper above 0, and the recommend badge for top tasks.
                helper.setGone(R.id.taskDeposit, item.getCredit() == 1);
                helper.setGone(R.id.vipFlag, item.getViper() > 0);
                if (item.isTop()) {
                    helper.setGone(R.id.taskRecommend, true);
                } else {
                    helper.setGone(R.id.taskRecommend, false);
                }

                helper.setGone(R.id.red_package_iv, item.getIsRed() == 1);// 红包标签
                helper.setGone(R.id.bros_iv, item.getIsMPV() == 1);
                helper.setGone(R.id.iv_auth_shop, item.getIsVerify() == 1);// 认证标签
            }
        }

        helper.setText(R.id.taskReward, "赏" + cn.droidlover.xdroidmvp.utils.TextKit.toMoney(item.getReward()) + "元");

        // Runs in every mode, after the badge visibility above, and sets the VIP flag image from
        // viper.
        VipFlagHelper.getInstance().setVipFlag(item.getViper(),(ImageView) helper.getView(R.id.vipFlag));

        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));

    }
}

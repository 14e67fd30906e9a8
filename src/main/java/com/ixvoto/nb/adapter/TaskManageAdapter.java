/*
 * Binds each task the user has published to one row of item_task_manage. Each row shows the title,
 * a summary of reward, remaining slots and views, and a count of submissions waiting for review,
 * then picks a status badge and which action buttons appear. The adapter framework calls convert
 * for each row it binds, and the action buttons are registered so that taps reach the screen's
 * child-click listener. Visibility is decided in three passes: a baseline first, then a switch on
 * the check status (with a nested switch on the run status for approved tasks), and last an
 * override when the run status is 4.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskManageBean;

import java.util.List;

/**
 * Rows are recycled holders, so convert has to set each text, colour and visibility that differs
 * between tasks, or a row keeps what the previous task left there.
 */
public class TaskManageAdapter extends BaseQuickAdapter<TaskManageBean.TasksBean, BaseViewHolder> {


    public TaskManageAdapter(@Nullable List<TaskManageBean.TasksBean> data) {
        // Gives the base adapter the row layout to inflate for each holder, together with the
        // initial task list.
        super(R.layout.item_task_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskManageBean.TasksBean item) {
        // Registering these ids sends taps on them to the adapter's item-child-click listener
        // instead of the whole-row click. A registered view that a branch below hides simply
        // cannot be tapped.
        helper.addOnClickListener(R.id.taskPause);
        helper.addOnClickListener(R.id.taskChange);
        helper.addOnClickListener(R.id.taskPublish);
        helper.addOnClickListener(R.id.taskAudit);
        helper.addOnClickListener(R.id.taskCancel);
        helper.addOnClickListener(R.id.consumeInfo);
        helper.addOnClickListener(R.id.taskWeb);

        // Both are cast to SuperTextView because the badge background is set with setSolid and the
        // pause button's look with setShowState/setShowState2, which a plain TextView lacks.
        SuperTextView tvStatus = (SuperTextView) helper.getView(R.id.statusTv);
        SuperTextView paushTv = (SuperTextView) helper.getView(R.id.task_pause);
        // Builds the summary line. When the reward is empty only the label is kept: an empty
        // reward with leftNum 3 and PVNum 10 gives 赏金：  元，剩余：3  个，浏览10  次.
        StringBuilder sb = new StringBuilder();
        sb.append("赏金：");
        if (!TextUtils.isEmpty(item.getReward())) {
            sb.append(TextKit.toMoney(item.getReward()));
        }
        sb.append("  元，剩余：").append(item.getLeftNum()).append("  个，浏览").append(item.getPVNum()).append("  次");
        helper.setText(R.id.taskTitle, item.getTitle())
                .setText(R.id.taskNum, sb.toString())
                .setText(R.id.auth_num, item.getWaitChkNum() + "");

        // isIsCredit only chooses the cancel button's wording. The status branches below decide
        // whether that button is shown at all.
        if (item.isIsCredit()) {
            helper.setText(R.id.task_cancel, "取消任务");
        } else {
            helper.setText(R.id.task_cancel, "取消发布");
        }

        // setGone(id, true) shows a view and false sets it GONE. The pending-review badge
        // therefore appears only when at least one submission waits, and with 0 it is taken out of
        // the layout.
        if (item.getWaitChkNum() > 0) {
            helper.setGone(R.id.auth_num, true);
        } else {
            helper.setGone(R.id.auth_num, false);
        }
        // Baseline for a recycled row: the action box, arrow and divider are shown; the reason,
        // web and publish buttons are hidden; the summary is grey. Each branch below changes only
        // what differs from this.
        helper.setGone(R.id.actionBox, true);
        helper.setGone(R.id.right, true);
        helper.setGone(R.id.reason, false);
        helper.setGone(R.id.actionBox, true);
        helper.setGone(R.id.taskWeb, false);
        helper.setGone(R.id.taskPublish, false);
        helper.setTextColor(R.id.taskNum, Color.parseColor("#AAAAAA"));
        helper.setGone(R.id.line, true);
        // The check status picks the badge and buttons. A value with no case here gets only the
        // baseline, and the badge keeps the text and colour of the previous binding.
        switch (item.getCheckStatus()) {
            case 1://已审核 正常状态
                // The run status matters here only for an approved task. A run status with no
                // case, such as 4, is left to the override after this switch.
                switch (item.getStatus()) {
                    case 1://展示中
                        tvStatus.setText("" + "展示中");
                        tvStatus.setSolid(Color.parseColor("#4fcd57"));
                        helper.setGone(R.id.taskPause, true);
                        helper.setGone(R.id.taskAudit, true);
                        helper.setGone(R.id.taskCancel, true);
                        helper.setGone(R.id.taskChange, false);
                        // The two show-state flags are always set as opposite pairs so the button
                        // switches between its two looks. A running task gets the pause wording,
                        // and a paused one gets the resume wording.
                        paushTv.setShowState2(true);
                        paushTv.setShowState(false);
                        paushTv.setText("暂停任务");
                        break;
                    case 2://暂停中
                        tvStatus.setText("" + "暂停中");
                        tvStatus.setSolid(Color.parseColor("#FDD269"));
                        paushTv.setShowState(true);
                        paushTv.setShowState2(false);
                        paushTv.setText("开启任务");
                        helper.setGone(R.id.taskPause, true);
                        helper.setGone(R.id.taskAudit, true);
                        helper.setGone(R.id.taskCancel, true);
                        helper.setGone(R.id.taskChange, false);
                        break;
                    case 3://取消审核中
                        tvStatus.setText( "" + "取消审核中 ");
                        tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                        // Hiding the whole action box removes every button at once while the
                        // cancellation is under review.
                        helper.setGone(R.id.actionBox, false);
                        break;
                }
                break;
            case 0: //待审核
                tvStatus.setText("" + "待审核");
                tvStatus.setSolid(Color.parseColor("#FD8B69"));
                // A task waiting for review can still be changed or cancelled but not paused or
                // audited. The divider and arrow are hidden as well.
                helper.setGone(R.id.taskPause, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.taskAudit, false);
                helper.setGone(R.id.taskChange, true);
                helper.setGone(R.id.taskCancel, true);
                helper.setGone(R.id.right, false);
                break;
            case 2://未通过
                tvStatus.setText("" + "未通过");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.taskPause, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.taskAudit, false);
                helper.setGone(R.id.taskChange, true);
                helper.setGone(R.id.right, false);
                // For a rejected task the summary turns red, and the reason row shows the server's
                // reason text.
                helper.setTextColor(R.id.taskNum, mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.reason, item.getReason());
                break;
            case 3://保证金审核中
                tvStatus.setText("" + "保证金审核中");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.actionBox, false);
                helper.setGone(R.id.right, false);
                break;
            case 4://冻结审核通过
                tvStatus.setText("" + "冻结审核通过");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_green_light));
                helper.setGone(R.id.taskAudit, false);
                helper.setGone(R.id.taskPause, false);
                helper.setGone(R.id.line, false);
                helper.setGone(R.id.line2, false);
                helper.setGone(R.id.taskCancel, true);
                break;
            case 5://冻结审核未通过
                tvStatus.setText("" + "冻结审核未通过");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.reason, item.getReason());
                helper.setGone(R.id.actionBox, false);
                helper.setGone(R.id.right, false);
                break;
            case 6://已被冻结
                tvStatus.setText("" + "已被冻结");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.reason, item.getReason());
                helper.setTextColor(R.id.taskNum, mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.right, false);
                helper.setGone(R.id.actionBox, false);
                break;
            case 7://已被暂停
                tvStatus.setText("已被暂停");
                tvStatus.setSolid(mContext.getResources().getColor(R.color.holo_red_light));
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.reason, item.getReason());
                helper.setGone(R.id.taskPause, false);
                helper.setGone(R.id.taskChange, true);
                helper.setGone(R.id.taskAudit, false);
                break;
        }

        // This runs after the switch, so an ended task overrides whatever the check-status branch
        // chose. For example, checkStatus 1 with status 4 matches no inner case, and here gets the
        // grey 已结束 badge with only the web and publish buttons left.
        if (item.getStatus() == 4) {//已结束
            tvStatus.setText("" + "已结束");
            tvStatus.setSolid(Color.parseColor("#aaaaaa"));
            helper.setGone(R.id.taskWeb, true);
            helper.setGone(R.id.taskPublish, true);
            helper.setGone(R.id.taskChange, false);
            helper.setGone(R.id.taskAudit, false);
            helper.setGone(R.id.taskPause, false);
            helper.setGone(R.id.taskCancel, false);
            helper.setGone(R.id.right, false);
        }

    }
}

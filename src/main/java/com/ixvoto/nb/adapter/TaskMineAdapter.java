/*
 * Binds each task the user has taken to one row of item_task_mine and lays the row out according
 * to mineType, an int given by the owning screen. Every row gets an avatar, an optional VIP badge,
 * the title, the reward and the review deadline, then a baseline with the action box shown and the
 * reason box hidden. mineType 1 then uses the task status to show either a waiting row (3) or a
 * rejection with its reason, an optional picture and a report button (5). Type 2 shows a paid-out
 * row with comment and red-packet buttons, and type 3 shows an unfinished row with only a reason.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.utils.TextKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskMineBean;
import com.ixvoto.nb.utils.ImageLoader2;
import com.ixvoto.nb.utils.VipFlagHelper;

import java.util.List;

public class TaskMineAdapter extends BaseQuickAdapter<TaskMineBean.TasksBean, BaseViewHolder> {
    /**
     * Read on every convert call, so each row is laid out with the value current when it is bound.
     * The default 1 is always replaced by the constructor argument.
     */
    private int mineType = 1;

    public TaskMineAdapter(@Nullable List<TaskMineBean.TasksBean> data, int mineType) {
        super(R.layout.item_task_mine, data);
        this.mineType = mineType;
    }

    /**
     * Only stores the value. Rows already on screen keep their old layout until they are bound
     * again.
     */
    public void setMineType(int mineType) {
        this.mineType = mineType;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskMineBean.TasksBean item) {
        // Taps on these child views go to the adapter's child-click listener, and the owning
        // screen decides the action for each id.
        helper.addOnClickListener(R.id.taskWaite);
        helper.addOnClickListener(R.id.taskSubmit);
        helper.addOnClickListener(R.id.taskRepeat);
        helper.addOnClickListener(R.id.llTaskReport);
        helper.addOnClickListener(R.id.llTaskComment);
        helper.addOnClickListener(R.id.taskCancel);
        helper.addOnClickListener(R.id.llTaskRed);
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));
        // A positive viper level shows a badge chosen by VipFlagHelper. Any other value hides it
        // so that a recycled row does not keep a stale badge.
        if (item.getViper() > 0) {
            helper.setGone(R.id.vipFlag, true);
            VipFlagHelper.getInstance().setVipFlag(item.getViper(), (ImageView) helper.getView(R.id.vipFlag));
        } else {
            helper.setGone(R.id.vipFlag, false);
        }
        helper.setText(R.id.taskTitle, item.getTitle())
                .setText(R.id.taskReward, TextKit.toMoney(item.getReward()) + "元")
                .setText(R.id.taskAuditTime, item.getMaxCheckTime() + " 内审核");
        // Baseline for every mode: the actions are shown and the reason box is hidden. The
        // branches below reveal the reason box only where a reason applies.
        helper.setGone(R.id.actionBox, true);
        helper.setGone(R.id.reasonBox, false);

        switch (mineType) {
            case 1:
                switch (item.getStatus()) {
                    // Status 3 shows only the waiting button and hides every other action and the
                    // alreadyGet label.
                    case 3:
                        helper.setGone(R.id.taskWaite, true);
                        helper.setGone(R.id.alreadyGet, false);
                        helper.setGone(R.id.taskSubmit, false);
                        helper.setGone(R.id.llTaskComment, false);
                        helper.setGone(R.id.taskRepeat, false);
                        helper.setGone(R.id.llTaskReport, false);
                        helper.setGone(R.id.taskCancel, false);
                        helper.setGone(R.id.llTaskRed, false);
                        break;
                    case 5://未通过
                        helper.setGone(R.id.taskSubmit, true);
                        helper.setGone(R.id.llTaskReport, true);
                        helper.setGone(R.id.taskCancel, true);
                        helper.setGone(R.id.taskWaite, false);
                        helper.setGone(R.id.llTaskComment, false);
                        helper.setGone(R.id.llTaskRed, false);
                        helper.setText(R.id.alreadyGet, "未通过");
                        helper.setGone(R.id.taskAuditTime, true);
                        // The reason box is shown and its picture hidden first. The picture comes
                        // back only for a task not yet reported that has a reason image.
                        helper.setGone(R.id.reasonBox, true);
                        helper.setGone(R.id.taskReasonPicture, false);
                        // An isComplain of 1 prefixes the reason with [已举报] and turns the report
                        // button into a view link. Any other value offers the report action
                        // instead.
                        if (item.getIsComplain() == 1) {//已经维权
                            // The colour string is ARGB, so #fff94242 is an opaque red.
                            helper.setText(R.id.taskReason, "[已举报]" + item.getReason()).setTextColor(R.id.taskReason, Color.parseColor("#fff94242"));
                            helper.setText(R.id.taskReport, "查看举报");
                        } else {
                            helper.setText(R.id.taskReport, "举报维权");
                            helper.setText(R.id.taskReason, item.getReason()).setTextColor(R.id.taskReason, Color.parseColor("#fff94242"));
                            if (!TextUtils.isEmpty(item.getReasonImg())) {
                                helper.setGone(R.id.taskReasonPicture, true);
                                ImageLoader2.glide(mContext, item.getReasonImg(), (ImageView) helper.getView(R.id.taskReasonPicture));
                            }
                        }
                        break;
                }
                break;
            case 2:
                // Type 2 labels the row 已发放, replaces the deadline with the check time, and shows
                // only the comment and red-packet controls.
                helper.setGone(R.id.alreadyGet, true);
                helper.setText(R.id.alreadyGet, "已发放");
                helper.setText(R.id.taskAuditTime, "于" + item.getChkTime() + " 审核");
                helper.setGone(R.id.reasonBox, false);
                helper.setGone(R.id.llTaskComment, true);
                helper.setGone(R.id.taskRed, true);
                helper.setGone(R.id.taskWaite, false);
                helper.setGone(R.id.taskSubmit, false);
                helper.setGone(R.id.taskRepeat, false);
                helper.setGone(R.id.llTaskReport, false);
                helper.setGone(R.id.taskCancel, false);
                // An isComment of 1 switches the button to viewing the existing comment. Any other
                // value offers to write one.
                if (item.getIsComment() == 1) {   // 1 已经评论
                    helper.setText(R.id.taskComment, "查看评价");
                } else {
                    helper.setText(R.id.taskComment, "评价悬赏");
                }
                helper.setGone(R.id.llTaskRed, true);
                // redStatus only picks the red-packet label. A value outside 0–2 keeps the label
                // from the previous binding.
                switch (item.getRedStatus()) {
                    case 0://没有红包
                        helper.setText(R.id.taskRed, "没有红包");
                        break;
                    case 1://没有领取红包
                        helper.setText(R.id.taskRed, "领取红包");
                        break;
                    case 2:
                        helper.setText(R.id.taskRed, "已领取红包");
                        break;
                }
                break;
            case 3:
                // Type 3 hides the whole action box. The reason line appears only when the reason
                // has text, so an empty reason leaves just the 未完成 label and the check time.
                helper.setGone(R.id.actionBox, false);
                helper.setGone(R.id.alreadyGet, true);
                helper.setGone(R.id.taskAuditTime, true);
                helper.setText(R.id.alreadyGet, "未完成");
                helper.setText(R.id.taskAuditTime, "于" + item.getChkTime() + " 审核");
                helper.setGone(R.id.reasonBox, true);
                if(!TextUtils.isEmpty(item.getReason())){
                    helper.setGone(R.id.taskReason,true);
                    helper.setText(R.id.taskReason, item.getReason());
                } else {
                    helper.setGone(R.id.taskReason, false);
                }
                break;
        }
    }
}

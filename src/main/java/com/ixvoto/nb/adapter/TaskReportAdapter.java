/*
 * Shows one complaint record per row and sets the action buttons from the current user's role, the
 * record's CType and its status. The role comes from comparing the stored user id with the
 * record's CUID. Button visibility is decided in two passes. A role table sets it first, then the
 * status switch runs last, so any button it hides stays hidden. Every view is set again on every
 * bind because holders are recycled.
 */
package com.ixvoto.nb.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.ReportBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

import cn.droidlover.xdroidmvp.utils.TextKit;
import lib.base.core.cache.PreferenceHelper;

public class TaskReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {
    public TaskReportAdapter(@Nullable List<ReportBean> data) {
        super(R.layout.item_task_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {

        // Registering these seven ids reports their taps to the adapter's item-child click
        // listener, which is set by whoever owns the adapter. The ids are registered again on each
        // bind, so a recycled holder always reports for the item it now shows.
        helper.addOnClickListener(R.id.look);
        helper.addOnClickListener(R.id.retrial);
        helper.addOnClickListener(R.id.plea);
        helper.addOnClickListener(R.id.cancel);
        helper.addOnClickListener(R.id.rsubmit);
        helper.addOnClickListener(R.id.reportPicture);
        helper.addOnClickListener(R.id.pleaPicture);

        // Chooses between the two halves of the button table below. A stored uid that differs from
        // CUID leaves this false, and the row is then treated as the complainant's view.
        boolean isReport = false;

        //当前用户是被投诉方时为true
        if (PreferenceHelper.getInstance(mContext).getUid().equals(item.getCUID())) {
            isReport = true;
            //被投诉
            helper.setText(R.id.status, "被投诉");
        } else {
            //我投诉
            helper.setText(R.id.status, "我投诉");
        }
        // The deadline text in pleaTime is replaced later when the status is 2.
        helper.setText(R.id.taskTitle, item.getTitle())//
                .setText(R.id.reportTime, "举报时间:" + item.getOptTime())
                .setText(R.id.pleaTime, "在" + item.getMaxCTime() + "内辩诉，否则默认放弃！");


        String reportContent = "举报原因:" + item.getReason();
        TextView view = helper.getView(R.id.reportContent);
        // The range 0 to 5 spans exactly the five-character label prefix, so the colour from
        // TextKit applies to the label and not to the reason. The plea content below uses the same
        // range because its label is also five characters.
        TextKit.setText(view, reportContent, 0, 5, R.color.color_3c3c3c);
        //举报有图片
        if (!TextUtils.isEmpty(item.getCImage())) {
            helper.setGone(R.id.ll_img, true);
            ImageLoader2.glide(mContext, item.getCImage(), ((ImageView) helper.getView(R.id.reportPicture)));
        } else {
            helper.setGone(R.id.ll_img, false);
        }

        //已辩诉,显示辩诉内容
        if (!TextUtils.isEmpty(item.getAnReason())) {
            String pleaContent = "辩诉内容:" + item.getAnReason();
            TextView pleaView = helper.getView(R.id.pleaContent);
            TextKit.setText(pleaView,  pleaContent, 0, 5, R.color.color_3c3c3c);

            helper.setGone(R.id.anTime, true).setText(R.id.anTime, "辩诉时间："+item.getAnTime());

            //辩诉有图片
            if (!TextUtils.isEmpty(item.getAnImage())) {
                helper.setGone(R.id.ll_img, true);
                ImageLoader2.glide(mContext, item.getAnImage(), ((ImageView) helper.getView(R.id.pleaPicture)));
            } else {
                helper.setGone(R.id.ll_img, true);
            }
        } else {

            //没有辩诉
            helper.setText(R.id.pleaContent, "辩诉内容：待辩诉");
            helper.setGone(R.id.anTime, false);
        }
        //默认显示状态

        helper.setGone(R.id.btnlayout, true);

        //CType: 2悬赏主，1用户
        if (isReport) {
            helper.setGone(R.id.plea, true);
            if (item.getCType() == 2) {
                helper.setGone(R.id.retrial, true);
                //hide
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.rsubmit, false);

            } else {
                helper.setGone(R.id.cancel, true);
                helper.setGone(R.id.rsubmit, true);
                //hide
                helper.setGone(R.id.retrial, false);
            }
        } else {
            helper.setGone(R.id.plea, false);
            if (item.getCType() == 2) {
                helper.setGone(R.id.cancel, true);
                helper.setGone(R.id.rsubmit, true);
                //hide
                helper.setGone(R.id.retrial, false);
            } else {
                //显示重审
                helper.setGone(R.id.retrial, true);
                //hide
                helper.setGone(R.id.cancel, false);
                helper.setGone(R.id.rsubmit, false);
            }
        }

        // With CType 1, UID is labelled as the reward owner and CUID as the user. Any other CType
        // swaps the two labels.
        if(item.getCType()==1){
            //悬赏主
            helper.setText(R.id.username, "悬赏主UID："+item.getUID());
            //用户
            helper.setText(R.id.username2, "用户UID："+item.getCUID());

        }else{
            //用户
            helper.setText(R.id.username, "用户UID："+item.getUID());
            //悬赏主
            helper.setText(R.id.username2, "悬赏主UID："+item.getCUID());
        }
        // Example: the user is complained about, CType is 1 and status is 2. The table shows plea,
        // cancel and rsubmit, then this case hides plea and rsubmit, which leaves only cancel.
        // Case 3 hides rsubmit and sets no auditService text.
        switch (item.getStatus()) {
            case 1://待辩诉
                helper.setText(R.id.auditService, item.getCType()==2?"待悬赏主辩诉":"待用户辩诉");
                break;
            case 2://待客服评判
                helper.setText(R.id.auditService, "待客服评判");
                //修改时间
                helper.setText(R.id.pleaTime, "在24小时内联系客服提供证据，否则默认放弃！");
                //隐藏按钮
                helper.setGone(R.id.plea, false);
                //hide
                helper.setGone(R.id.rsubmit, false);
                break;
            case 4://会员胜诉
                helper.setText(R.id.auditService, "会员胜诉");
                //隐藏按钮
                helper.setGone(R.id.btnlayout, false);
                break;
            case 5://悬赏主胜诉
                helper.setText(R.id.auditService, "悬赏主胜诉");
                //隐藏按钮
                helper.setGone(R.id.btnlayout, false);
                break;
            case 6://举报无效
                helper.setText(R.id.auditService, "举报无效");
                //隐藏按钮
                helper.setGone(R.id.btnlayout, false);
                break;

            case 3:
                //隐藏按钮
                helper.setGone(R.id.rsubmit, false);
                break;
            default:
                break;
        }


    }
}

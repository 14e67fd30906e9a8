/*
 * Renders each submission of a task for review: the submitter's avatar and UID, a coloured status
 * line, and a timing line chosen by the submission's status code. Four child views report clicks
 * to the adapter's child-click listener. An action box with a report button appears only for
 * failed submissions. For those, the timing line becomes an HTML message whose text depends on
 * whether a complaint is open and who filed it.
 */
package com.ixvoto.nb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.TaskAuditLogBean;
import com.ixvoto.nb.utils.ImageLoader2;

import java.util.List;

public class TaskAuditLogAdapter extends BaseQuickAdapter<TaskAuditLogBean.TasksBean, TMBaseViewHolder> {

    public TaskAuditLogAdapter(@Nullable List<TaskAuditLogBean.TasksBean> data) {
        super(R.layout.item_task_audit_log, data);
    }

    @Override
    protected void convert(TMBaseViewHolder helper, TaskAuditLogBean.TasksBean item) {

        helper.addOnClickListener(R.id.taskAudit);
        helper.addOnClickListener(R.id.taskReport);
        helper.addOnClickListener(R.id.userAvatarBox);
        helper.addOnClickListener(R.id.tv_contact);
        ImageLoader2.glideHead(mContext, item.getHeader(), (ImageView) helper.getView(R.id.userAvatar));

        helper.setText(R.id.username, "提交用户：UID  " + item.getUID());

        TextView auditStatus = helper.getView(R.id.auditStatus);
        TextView auditTime = helper.getView(R.id.auditTime);

        // Codes other than 1, 3, 4 and 5 leave the status views and the action box as they are.
        switch (item.getStatus()) {
            case 1:
                // setGone(false) hides the action box for statuses that are not failures.
                helper.setGone(R.id.actionBox, false);
                auditStatus.setTextColor(Color.parseColor("#697d91"));
                auditStatus.setText("已经报名");
                auditTime.setText("将在" + item.getChkTime() + "内提交");
                break;
            case 3:
                helper.setGone(R.id.actionBox, false);
                auditStatus.setTextColor(Color.parseColor("#697d91"));
                auditStatus.setText("等待审核");
                auditTime.setText("将在" + item.getMaxCheckTime() + "内审核");
                break;
            case 4:
                helper.setGone(R.id.actionBox, false);
                auditStatus.setTextColor(Color.parseColor("#4aa54d"));
                auditStatus.setText("审核通过");
                auditTime.setText("审核时间：" + item.getChkTime());
                break;
            case 5:
                helper.setGone(R.id.actionBox, true);
                helper.setText(R.id.taskReport, "举报维权");

                auditStatus.setTextColor(Color.parseColor("#FFA500"));
                auditStatus.setText("失败进行");
                auditTime.setText("于" + item.getMaxCheckTime() + "内提交");

                //等待名额返还
                StringBuilder builder = new StringBuilder();

                // With a complaint open, the message names who must act: the submitter when the
                // complainant's UID differs from this submission's UID, otherwise the task's
                // poster. The red line then says the slot's return waits on a ruling from support.
                if (item.getIsComplain() == 1) {
                    auditStatus.setText("举报进行中");
                    if (item.getUID() != item.getComplainUID()) {
                        builder.append("等待会员操作，重新提交或放弃任务。<br/>");
                    } else {
                        builder.append("等待悬赏主操作，重审通过或者提交辩诉。<br/>");
                    }
                    helper.setText(R.id.taskReport, "查看举报");
                    auditTime.setText(Html.fromHtml(builder.append("<font color='#ff4444'>名额返还时间:等待客服评判!</font>").toString()));
                }else{
                    // With no complaint, the red line gives the max check time as the slot's
                    // return time; Html.fromHtml turns the br and font tags into a line break and
                    // a colour.
                    auditTime.setText(Html.fromHtml(builder.append("等待会员操作，重新提交或放弃任务。<br/>").append("<font color='#ff4444'>名额返还时间:"+item.getMaxCheckTime()+"</font>").toString()));
                }
                break;
        }

    }
}

/*
 * Fills the task manage detail screen from the server's TaskManageViewBean. It stops the
 * pull-to-refresh indicator, keeps the bean on the activity as taskBean, then writes the repeat
 * rule, id, title, counters, quota and reward into the activity's views.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.TaskManageViewBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

/*
 * 任务管理详情
 * */
class TaskManageViewInfoSubscriber extends MyProgressSubscriber<TaskManageViewBean> {
    final TaskManageViewActivity activity;

    TaskManageViewInfoSubscriber(TaskManageViewActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaskManageViewBean taskManageViewBean) {
        this.activity.swiperefreshlayout.setRefreshing(false);
        this.activity.taskBean = taskManageViewBean;
        // isRepeat 1, 2 and 3 each pick a label; any other value leaves the Repeat text as it was
        // before.
        switch (taskManageViewBean.getIsRepeat()) {
            case 1:
                this.activity.Repeat.setText("每人一次");
                break;
            case 2:
                this.activity.Repeat.setText("每人多次");
                break;
            case 3:
                this.activity.Repeat.setText("每日一次");
                break;
        }
        // A taskID of 25 shows as "[悬赏ID:25]".
        this.activity.taskID.setText("[悬赏ID:" + taskManageViewBean.getTaskID() + "]");
        this.activity.taskTitle.setText(taskManageViewBean.getTitle());
        // Appending "" turns each count into text, so 12 becomes "12".
        this.activity.taskBrowse.setText(taskManageViewBean.getPVNum() + "");
        this.activity.taskIng.setText(taskManageViewBean.getReportNums() + "");
        this.activity.taskAudit.setText(taskManageViewBean.getIngNum() + "");
        this.activity.taskPass.setText(taskManageViewBean.getPassNum() + "");
        this.activity.taskReport.setText(taskManageViewBean.getComplainNum() + "");
        // Leftnum 3 gives "名额(3个)"; the reward is formatted by TextKit.toMoney inside "单价(…元)".
        this.activity.taskNum.setText("名额(" + taskManageViewBean.getLeftnum() + "个)");
        this.activity.taskReward.setText("单价(" + cn.droidlover.xdroidmvp.utils.TextKit.toMoney(taskManageViewBean.getReward()) + "元)");
        this.activity.taskLog.setText("任务记录[举报" + taskManageViewBean.getComplainNum() + "]");
        taskManageViewBean.getIsIndex();
        taskManageViewBean.getIsCredit();
    }
}

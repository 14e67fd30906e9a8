/*
 * Progress subscriber that passes a successful ReportTabBean response to
 * TaskReportActivity.updateTabs and does nothing else with it.
 */
package com.ixvoto.nb.activity;

import android.content.Context;

import com.ixvoto.nb.bean.ReportTabBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

class TaskReportSubscriber
  extends MyProgressSubscriber<ReportTabBean>
{
  final TaskReportActivity activity;
  
  TaskReportSubscriber(TaskReportActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onSuccess(ReportTabBean bean)
  {
    activity.updateTabs(bean);
  }
}

/*
 * Dismiss listener that refreshes TaskReportActivity every time the dialog it is attached to is
 * dismissed.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class TaskReportDismissListener
  implements DialogInterface.OnDismissListener
{
  final TaskReportActivity activity;
  
  TaskReportDismissListener(TaskReportActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDismiss(DialogInterface dialog)
  {
    activity.refresh();
  }
}

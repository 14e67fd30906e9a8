/*
 * Confirm of the task manage input dialog. It ignores the typed text, closes activity.inputDialog
 * and calls requestTaskTop with 4 and false.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.view.InputDialog;

class TaskManagePaidRefreshListener
  implements InputDialog.InputListener
{
  final TaskManageViewActivity activity;
  
  TaskManagePaidRefreshListener(TaskManageViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onConfirm(String input)
  {
    activity.inputDialog.close();
    activity.requestTaskTop(4, false);
  }
}

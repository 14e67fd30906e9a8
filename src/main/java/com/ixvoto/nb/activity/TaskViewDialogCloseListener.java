package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Only closes the dialog; TaskViewActivity state is left untouched.
 */
class TaskViewDialogCloseListener
  implements View.OnClickListener
{
  final TaskViewActivity activity;
  final e_2 dialog;
  
  TaskViewDialogCloseListener(TaskViewActivity activity, e_2 dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.close();
  }
}

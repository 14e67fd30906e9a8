/*
 * Click listener that closes the bottom dialog it was built with when its view is tapped, changing
 * nothing else on TaskViewActivity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class TaskViewDialogCloseListener
  implements View.OnClickListener
{
  final TaskViewActivity activity;
  final BottomDialog dialog;
  
  TaskViewDialogCloseListener(TaskViewActivity activity, BottomDialog dialog)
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

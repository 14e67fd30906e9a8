package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Only closes the dialog; MsgInfoActivity state is left untouched.
 */
class MsgInfoDialogCloseListener
  implements View.OnClickListener
{
  final MsgInfoActivity activity;
  final e_2 dialog;
  
  MsgInfoDialogCloseListener(MsgInfoActivity activity, e_2 dialog)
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

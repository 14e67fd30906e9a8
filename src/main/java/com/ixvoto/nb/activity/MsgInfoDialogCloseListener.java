/*
 * Click listener that closes the bottom dialog it was built with when its view is tapped, leaving
 * MsgInfoActivity otherwise unchanged.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class MsgInfoDialogCloseListener
  implements View.OnClickListener
{
  final MsgInfoActivity activity;
  final BottomDialog dialog;
  
  MsgInfoDialogCloseListener(MsgInfoActivity activity, BottomDialog dialog)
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

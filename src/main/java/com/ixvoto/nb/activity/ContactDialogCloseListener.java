/*
 * Click listener that closes the bottom dialog it was built with when its view is tapped, changing
 * nothing else on ContactActivity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class ContactDialogCloseListener
  implements View.OnClickListener
{
  final ContactActivity activity;
  final BottomDialog dialog;
  
  ContactDialogCloseListener(ContactActivity activity, BottomDialog dialog)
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

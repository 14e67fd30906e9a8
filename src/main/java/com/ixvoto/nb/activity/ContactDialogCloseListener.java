package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

/**
 * Only closes the dialog; ContactActivity state is left untouched.
 */
class ContactDialogCloseListener
  implements View.OnClickListener
{
  final ContactActivity activity;
  final e_2 dialog;
  
  ContactDialogCloseListener(ContactActivity activity, e_2 dialog)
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

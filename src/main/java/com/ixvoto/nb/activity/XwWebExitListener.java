/*
 * Dialog click listener that calls XwWebActivity.prepareExit and then finishes the activity; the
 * which argument is ignored, so every button it is set on behaves alike.
 */
package com.ixvoto.nb.activity;

import android.content.DialogInterface;

class XwWebExitListener
  implements DialogInterface.OnClickListener
{
  final XwWebActivity activity;
  
  XwWebExitListener(XwWebActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    activity.prepareExit();
    activity.finish();
  }
}

/*
 * Click listener that finishes PackageLogActivity when its view is tapped.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class PackageLogFinishListener
  implements View.OnClickListener
{
  final PackageLogActivity activity;
  
  PackageLogFinishListener(PackageLogActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.finish();
  }
}

package com.ixvoto.nb.activity;

import android.view.View;

import c.a.a.e.a_2;

/**
 * Opens VipActivity from the task manage screen.
 */
class OpenVipClickListener
  implements View.OnClickListener
{
  final TaskManageViewActivity activity;
  
  OpenVipClickListener(TaskManageViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    a_2.newIntent(activity.activity).to(VipActivity.class).launch();
  }
}

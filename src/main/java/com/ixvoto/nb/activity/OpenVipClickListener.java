/*
 * Click listener that opens VipActivity through the Router from TaskManageViewActivity, putting no
 * extras on the intent.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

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
    Router.newIntent(activity.activity).to(VipActivity.class).launch();
  }
}

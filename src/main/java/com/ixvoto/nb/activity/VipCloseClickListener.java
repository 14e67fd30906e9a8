package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.e_2;

class VipCloseClickListener implements View.OnClickListener {
  private final VipActivity activity;

  private final e_2 dialog;

  VipCloseClickListener(VipActivity activity, e_2 dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Closes the dialog given at creation, not a dialog held by the activity.
    dialog.close();
  }
}

/*
 * On click, closes the exact BottomDialog passed in at construction, rather than a dialog looked
 * up on the activity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import cn.droidlover.xdroidmvp.utils.BottomDialog;

class VipCloseClickListener implements View.OnClickListener {
  private final VipActivity activity;

  private final BottomDialog dialog;

  VipCloseClickListener(VipActivity activity, BottomDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.close();
  }
}

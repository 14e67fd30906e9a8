/*
 * On click, dismisses the activity's recommendation dialog, which must already exist because it is
 * used directly.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShopHallDismissClickListener implements View.OnClickListener {
  private final ShopHallActivity activity;

  ShopHallDismissClickListener(ShopHallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.recommendDialog.dismiss();
  }
}

/*
 * On click, asks ShopHallActivity to show its recommendation dialog. This listener holds only the
 * activity.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class ShopHallMoreClickListener implements View.OnClickListener {
  private final ShopHallActivity activity;

  ShopHallMoreClickListener(ShopHallActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showRecommendDialog();
  }
}

/*
 * Click handler that dismisses the bigImagePopup of the BaseActivity it was built with.
 */
package com.ixvoto.nb.base;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final BaseActivity activity;
  
  DismissClickListener(BaseActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.bigImagePopup.dismiss();
  }
}

/*
 * Runnable that sets the visibility, label and enabled state of XwWebActivity's action button from
 * three string flags.
 */
package com.ixvoto.nb.activity;

import android.view.View;

class XwWebButtonUpdateTask
  implements Runnable
{
  final XwWebActivity activity;
  final String visible;
  final String text;
  final String enabled;
  
  XwWebButtonUpdateTask(XwWebActivity activity, String visible, String text, String enabled)
  {
    this.activity = activity;
    this.visible = visible;
    this.text = text;
    this.enabled = enabled;
  }
  
  @Override
  public void run()
  {
    // Only the exact string "0" hides or disables; anything else, null included, shows or enables,
    // so visible "1" with enabled "false" gives a visible, enabled button.
    if ("0".equals(visible)) {
      activity.actionButton.setVisibility(View.GONE);
    } else {
      activity.actionButton.setVisibility(View.VISIBLE);
    }
    activity.actionButton.setText(text);
    if ("0".equals(enabled)) {
      activity.actionButton.setEnabled(false);
    } else {
      activity.actionButton.setEnabled(true);
    }
  }
}

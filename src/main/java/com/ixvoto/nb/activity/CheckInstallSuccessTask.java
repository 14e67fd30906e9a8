/*
 * Runnable that tells the page in XwWebActivity's WebView an install check passed, by calling its
 * CheckInstall_Return script function with 1, then logs the tag with suffix "...1".
 */
package com.ixvoto.nb.activity;

import android.util.Log;

class CheckInstallSuccessTask
  implements Runnable
{
  final XwWebActivity activity;
  final String tag;
  
  CheckInstallSuccessTask(XwWebActivity activity, String tag)
  {
    this.activity = activity;
    this.tag = tag;
  }
  
  @Override
  public void run()
  {
    activity.webView.loadUrl("javascript:CheckInstall_Return(1)");
    Log.i("CheckInstall:", tag + "...1");
  }
}

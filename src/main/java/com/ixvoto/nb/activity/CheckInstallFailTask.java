/*
 * Runnable that tells the page in XwWebActivity's WebView an install check failed, by calling its
 * CheckInstall_Return script function with 0, then logs the tag with suffix "...2".
 */
package com.ixvoto.nb.activity;

import android.util.Log;

class CheckInstallFailTask
  implements Runnable
{
  final XwWebActivity activity;
  final String tag;
  
  CheckInstallFailTask(XwWebActivity activity, String tag)
  {
    this.activity = activity;
    this.tag = tag;
  }
  
  @Override
  public void run()
  {
    activity.webView.loadUrl("javascript:CheckInstall_Return(0)");
    Log.i("CheckInstall:", tag + "...2");
  }
}

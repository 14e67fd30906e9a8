/*
 * Runnable that reloads the current page in XwWebActivity's WebView when run.
 */
package com.ixvoto.nb.activity;

class XwWebReloadTask
  implements Runnable
{
  final XwWebActivity activity;
  
  XwWebReloadTask(XwWebActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    activity.webView.reload();
  }
}

/*
 * Receives the outcome of Weixin authorization for WXBindActivity. On completion, the profile map
 * goes to loginWithWx when the activity's isForget flag is set and to bindWxAccount otherwise. On
 * error, the throwable's message is shown as a toast, and start and cancel do nothing.
 */
package com.ixvoto.nb.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WXAuthListener implements UMAuthListener {
  final WXBindActivity activity;

  WXAuthListener(WXBindActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA media) {
  }

  @Override
  public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
    if (activity.isForget) {
      activity.loginWithWx(data);
    } else {
      activity.bindWxAccount(data);
    }
  }

  @Override
  public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
    activity.showToast(throwable.getMessage());
  }

  @Override
  public void onCancel(SHARE_MEDIA media, int action) {
  }
}

/*
 * Supplies the NIM SDK with notification data: no avatar and no user info, and a display name
 * derived only from the session id.
 */
package com.ixvoto.nb.base;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

class NimUserInfoProvider implements UserInfoProvider {
  final BaseApplication application;
  
  NimUserInfoProvider(BaseApplication application) {
    this.application = application;
  }
  
  @Override
  public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
    // A session id starting with "x" loses that first character, so "x1001" shows as "1001"; any
    // other id gives an empty name, and a null id throws.
    if (sessionId.startsWith("x"))
      return sessionId.substring(1);
    return "";
  }
  
  @Override
  public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
    return null;
  }
  
  @Override
  public UserInfo getUserInfo(String account) {
    return null;
  }
}

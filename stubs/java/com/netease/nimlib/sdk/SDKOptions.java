// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): options given to NIMClient.init;
// only the user-info provider is used.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    /** Answers UserService.getUserInfo / fetchUserInfo (avatars). */
    public UserInfoProvider userInfoProvider;
}

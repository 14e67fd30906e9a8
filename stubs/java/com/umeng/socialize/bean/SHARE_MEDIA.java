// Stand-in for the Umeng share, sign-in and analytics service (its servers can't be reached here): the platforms
// the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): a user's public info.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getAvatar();
}

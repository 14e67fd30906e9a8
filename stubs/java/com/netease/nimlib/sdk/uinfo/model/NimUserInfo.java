// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): user info answered by UserService.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): user info answered by UserService.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

final class LocalUserInfo implements NimUserInfo {
    private final String account;
    private final String avatar;

    LocalUserInfo(String account, String avatar) {
        this.account = account;
        this.avatar = avatar;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}

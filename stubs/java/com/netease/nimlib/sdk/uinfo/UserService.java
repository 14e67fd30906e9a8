// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): user info, taken from the
// UserInfoProvider given in SDKOptions.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** One entry per account, in order; the avatar is null when the provider knows none. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** null when the provider does not know the account. */
    NimUserInfo getUserInfo(String account);
}

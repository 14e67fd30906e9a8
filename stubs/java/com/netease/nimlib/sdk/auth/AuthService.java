// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): log in / out of the in-memory IM.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    /** Succeeds for any non-empty account (fails with 302 otherwise) and sets the status LOGINED. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): black list kept in memory; messages
// from a black-listed account are refused.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

public interface FriendService {
    boolean isInBlackList(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);
}

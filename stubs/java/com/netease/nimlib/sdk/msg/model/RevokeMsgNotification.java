// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): a message its sender revoked.
package com.netease.nimlib.sdk.msg.model;

public interface RevokeMsgNotification {
    IMMessage getMessage();
}

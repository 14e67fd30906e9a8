// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): message states.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    unread,
    read
}

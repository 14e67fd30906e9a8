// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): message kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    tip
}

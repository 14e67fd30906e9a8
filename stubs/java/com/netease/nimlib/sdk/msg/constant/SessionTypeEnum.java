// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): session kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P
}

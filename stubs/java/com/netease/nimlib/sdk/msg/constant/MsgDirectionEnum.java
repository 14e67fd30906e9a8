// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): outgoing (Out) or incoming (In).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}

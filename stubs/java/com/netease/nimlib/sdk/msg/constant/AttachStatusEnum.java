// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): attachment transfer state.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferred
}

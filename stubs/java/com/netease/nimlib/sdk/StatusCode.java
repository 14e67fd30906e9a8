// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): online status of this device.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0),
    LOGINED(1),
    FORBIDDEN(2);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): history query direction from the anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): per-message settings.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** false: the message does not add to its session's unread count. */
    public boolean enableUnreadCount = true;
}

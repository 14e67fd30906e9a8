// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): one conversation in the recent list.
package com.netease.nimlib.sdk.msg.model;

import java.util.Map;

public interface RecentContact {
    /** Content of the last message. */
    String getContent();

    String getContactId();

    /** Time of the last message. */
    long getTime();

    int getUnreadCount();

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}

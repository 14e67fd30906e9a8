// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): one conversation kept by LocalNim.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

final class LocalRecentContact implements RecentContact {
    private final String contactId;
    private String content;
    private long time;
    private int unreadCount;
    private Map<String, Object> extension;

    LocalRecentContact(String contactId) {
        this.contactId = contactId;
    }

    /** Shows message as the last one of the conversation. */
    void update(IMMessage message) {
        content = message.getMsgType() == MsgTypeEnum.image ? "[图片]" : message.getContent();
        time = message.getTime();
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}

// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): messages, history and recent contacts
// kept in memory on this device.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Passed to setChattingAccount when no session is on screen. */
    String MSG_CHATTING_ACCOUNT_NONE = "";

    /** Messages arriving for the session on screen do not count as unread. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /**
     * Up to limit kept messages of the anchor's session after (QUERY_NEW) or before (QUERY_OLD) the
     * anchor, oldest first when asc, newest first otherwise.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                         int limit, boolean asc);

    /** Keeps the message at once; its status (success) and the status observers follow. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    void updateIMMessageStatus(IMMessage message);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** Marks the session's incoming messages up to message as read. */
    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** Newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();
}

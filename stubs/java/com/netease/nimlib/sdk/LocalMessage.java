// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): the message object MessageBuilder
// makes and LocalNim keeps. New messages go out from the logged-in account.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public final class LocalMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final long time;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String fromAccount = LocalNim.get().getAccount();
    private String content;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private MsgAttachment attachment;
    private CustomMessageConfig config;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = time;
    }

    /** Turns this into a message received from the session's account. */
    void setIncoming() {
        direct = MsgDirectionEnum.In;
        fromAccount = sessionId;
        status = MsgStatusEnum.unread;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    boolean countsUnread() {
        return direct == MsgDirectionEnum.In && (config == null || config.enableUnreadCount);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other instanceof LocalMessage && uuid.equals(((LocalMessage) other).uuid);
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    /** No other device reads messages here, so no receipt ever comes back. */
    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    /**
     * This gives the sender's account, not a nickname as the NIM SDK's IMMessage does.
     */
    @Override
    public String getFromNick() {
        return fromAccount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }
}

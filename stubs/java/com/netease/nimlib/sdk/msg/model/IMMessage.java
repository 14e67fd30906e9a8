// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): one message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    /** Same message (same id), even as a copy read back from an intent. */
    boolean isTheSame(IMMessage other);

    AttachStatusEnum getAttachStatus();

    MsgAttachment getAttachment();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    void setContent(String content);

    void setConfig(CustomMessageConfig config);

    MsgTypeEnum getMsgType();

    boolean isRemoteRead();

    MsgDirectionEnum getDirect();

    String getFromNick();

    String getContent();

    long getTime();
}

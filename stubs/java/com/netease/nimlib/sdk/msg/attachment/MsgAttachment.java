// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): a message's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}

/*
 * Loads a fetched batch of messages into the chat list and scrolls to the newest one. It then
 * sends a read receipt for the last message and clears the unread count for the one-to-one
 * session.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class MsgReadReceiptCallback extends RequestCallbackWrapper<List<IMMessage>> {
    final MsgInfoActivity activity;

    MsgReadReceiptCallback(MsgInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, List<IMMessage> list, Throwable exception) {
        // A null list leaves the view and the unread count untouched, and the code and exception
        // arguments are never read.
        if (list != null) {
            this.activity.messages.addAll(list);
            this.activity.adapter.notifyDataSetChanged();
            this.activity.recyclerView.scrollToPosition(this.activity.adapter.getItemCount() - 1);
            // A receipt needs a message, so it is sent only for a non-empty batch; the unread
            // count is cleared even when the batch is empty.
            if (list.size() > 0) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(this.activity.sessionId, list.get(list.size() - 1));
            }
            NIMClient.getService(MsgService.class).clearUnreadCount(this.activity.sessionId, SessionTypeEnum.P2P);
        }
    }
}

/*
 * Listens for NIM revoke notifications and drops the revoked message from MsgInfoActivity's chat.
 * It finds the message's index in activity.messages and removes that position through the adapter.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

class RevokeMsgObserver implements Observer<RevokeMsgNotification>
{

    final MsgInfoActivity activity;
    RevokeMsgObserver(MsgInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage message = notification.getMessage();
        int size = activity.messages.size();
        // The loop stops at the first entry that isTheSame matches, so at most one row is removed;
        // a revoked message that is not in the list changes nothing.
        for (int i = 0; i < size; i++) {
            if(activity.messages.get(i).isTheSame(message)) {
                activity.adapter.remove(i);
                break;
            }
        }
    }
}

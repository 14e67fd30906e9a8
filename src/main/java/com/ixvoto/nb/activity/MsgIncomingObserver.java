package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class MsgIncomingObserver implements Observer<IMMessage> {
    final MsgInfoActivity activity;

    MsgIncomingObserver(MsgInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the last list entry is replaced, and only when it is the same message. Earlier entries
     * never update, and nothing happens when the list is empty.
     */
    @Override
    public void onEvent(IMMessage imMessage) {
        if (this.activity.isImageReady(imMessage)) {
            int position = this.activity.messages.size() - 1;
            if (position >= 0 && imMessage.isTheSame(this.activity.messages.get(position))) {
                this.activity.messages.remove(position);
                this.activity.messages.add(imMessage);
                this.activity.adapter.notifyItemChanged(position);
            }
        }
    }
}

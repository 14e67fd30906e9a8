package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

class MsgHistoryObserver implements Observer<List<IMMessage>> {
    final MsgInfoActivity activity;

    MsgHistoryObserver(MsgInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * If any message belongs to another session, the whole batch is dropped; otherwise it is
     * appended to messages, the list the adapter shows.
     */
    @Override
    public void onEvent(List<IMMessage> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getSessionId().equals(this.activity.sessionId)) {
                return;
            }
        }
        this.activity.messages.addAll(list);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.recyclerView.scrollToPosition(this.activity.adapter.getItemCount() - 1);
    }
}

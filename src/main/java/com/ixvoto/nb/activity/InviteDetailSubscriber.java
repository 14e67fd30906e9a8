/*
 * Takes an invite-detail response and shows its records in the list adapter reached through the
 * holder's activity.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.bean.InviteDetailBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

class InviteDetailSubscriber extends MyProgressSubscriber<InviteDetailBean> {
    final InviteActivityHolder owner;

    InviteDetailSubscriber(InviteActivityHolder inviteActivityHolder) {
        super();
        owner = inviteActivityHolder;
    }

    @Override
    public void onSuccess(InviteDetailBean inviteDetailBean) {
        List<InviteDetailBean.Record> records = inviteDetailBean.getRecord();
        // Replaces the adapter's data rather than appending to it.
        owner.activity.adapter.setNewData(records);
    }
}

/*
 * Observer for recent-contact change events; it ignores the delivered list and has the message
 * activity query its recent contacts again instead.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

class RecentContactObserver implements Observer<List<RecentContact>> {

    final MyMsgActivity activity;

    RecentContactObserver(MyMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(List<RecentContact> messages) {
        activity.queryRecentContacts2();
    }

}

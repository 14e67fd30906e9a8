/*
 * Receives the user profiles for a batch of recent contacts and attaches each avatar to its
 * contact before showing the batch. Profiles and contacts are paired by position, so profile i
 * must belong to contact i. An empty result, a failure or an exception leaves the activity's list
 * and adapter unchanged.
 */
package com.ixvoto.nb.activity;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RecentContactCallback implements RequestCallback<List<NimUserInfo>> {
    final MyMsgRecentCallback host;
    final List recentContacts;

    RecentContactCallback(MyMsgRecentCallback host, List recentContacts) {
        this.host = host;
        this.recentContacts = recentContacts;
    }

    @Override
    public void onSuccess(List<NimUserInfo> list) {
        if (list != null && list.size() > 0) {
            // The avatar goes into a fresh map under the key "head" and becomes that contact's
            // extension data, which is where the list adapter can read it.
            for (int i = 0; i < list.size(); i++) {
                String head = list.get(i).getAvatar();
                Map<String, Object> map = new HashMap<>();
                map.put("head", head);
                ((RecentContact) this.recentContacts.get(i)).setExtension(map);
            }
            // The contacts are appended only after every one has its avatar, so the single adapter
            // refresh shows complete rows.
            this.host.activity.recentContactList.addAll(this.recentContacts);
            this.host.activity.recentContactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}

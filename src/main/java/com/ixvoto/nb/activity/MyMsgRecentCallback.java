/*
 * Handles the result of the recent-contacts query for MyMsgActivity. It stops the pull-to-refresh
 * spinner and clears the activity's contact list. It then asks the NIM UserService for the
 * profiles of every returned contact, and hands both this callback and the contact list to
 * RecentContactCallback.
 */
package com.ixvoto.nb.activity;

import android.support.v4.widget.SwipeRefreshLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.List;

 class MyMsgRecentCallback extends RequestCallbackWrapper<List<RecentContact>>{
     final MyMsgActivity activity;
     MyMsgRecentCallback(MyMsgActivity activity){
         this.activity = activity;
     }
     @Override
     public void onResult(int code, List<RecentContact> recents2, Throwable exception) {
         SwipeRefreshLayout swipeRefreshLayout = activity.swipeRefreshLayout;
         // The spinner is stopped on every result, even a null list.
         swipeRefreshLayout.setRefreshing(false);
         // A null list leaves the existing contacts untouched.
         if(recents2 != null){
             activity.recentContacts.clear();
             int size = recents2.size();
             // The ids keep the order of the contact list.
             List<String> idList = new ArrayList<>();
             for (int i = 0;i<size;i++){
                 idList.add(recents2.get(i).getContactId());
             }
             NIMClient.getService(UserService.class).fetchUserInfo(idList).setCallback(new RecentContactCallback(this,recents2));
         }
     }
}

/*
 * Lists the recent IM conversations from the NIM SDK in a pull-to-refresh list. initData wires the
 * views, registers one observer for recent-contact changes and one for online status, and then
 * calls getDataFromServer. When the client status is UNLOGIN, that method first fetches the IM
 * account and token from User/MyInfo and logs in. Otherwise it queries the recent contacts at
 * once, and MyMsgRecentCallback feeds the result into the list the adapter holds. Both observers
 * are registered with true here and removed with false in onDestroy, so the two calls must stay
 * paired.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.MyMsgAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.UserInfoBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.net.MyProgressSubscriber;
import com.ixvoto.nb.view.StateView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the recent IM conversations. Logs into the IM first when needed, with the account from
 * User/MyInfo; pulling down, a login and any change of the recent contacts reload the list.
 */
public class MyMsgActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One list under the two names its callbacks use: MyMsgRecentCallback clears it and
     * RecentContactCallback refills it.
     */
    List<RecentContact> recentContactList = new ArrayList<>();
    /**
     * Both names hold the same ArrayList object that the adapter displays. If either field is
     * given a new list, the callbacks would stop updating what is on screen.
     */
    List<RecentContact> recentContacts = recentContactList;
    MyMsgAdapter recentContactAdapter;

    /**
     * The observers are kept in fields because onDestroy must pass the very same instances back to
     * unregister them.
     */
    private Observer<List<RecentContact>> recentContactObserver;
    private Observer<StatusCode> statusObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("消息");
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setOnRefreshListener(new MyMsgRefreshListener(this));
        PRecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.verticalLayoutManager(activity);
        // The adapter gets recentContactList itself, so changes the callbacks make to that list
        // are what the rows show.
        recentContactAdapter = new MyMsgAdapter(recentContactList);
        recentContactAdapter.setEmptyView(new StateView(this));
        recentContactAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(recentContactAdapter);

        recentContactObserver = new RecentContactObserver(this);
        // Passing true registers the observer. The matching false call in onDestroy removes it.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        statusObserver = new NimStatusObserver(this);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // Only the UNLOGIN status takes the login path. Every other status goes straight to
        // queryRecentContacts2.
        if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
            HttpManager.get("User/MyInfo")
                    .execute(UserInfoBean.class)
                    .subscribe(new MyProgressSubscriber<UserInfoBean>(activity) {
                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            // The IM account id and token both come from the MyInfo reply, and
                            // LoginCallback receives the login result.
                            LoginInfo info = new LoginInfo(bean.getIMAccID(), bean.getIMToken());
                            NIMClient.getService(AuthService.class).login(info).setCallback(new LoginCallback(MyMsgActivity.this));
                        }
                    });
        } else {
            queryRecentContacts2();
        }
    }

    final void queryRecentContacts2() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new MyMsgRecentCallback(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes recentContactList, the list the adapter shows. The contact id of that
        // entry is passed to MsgInfoActivity as the "id" extra.
        Router.newIntent(activity)
                .putString("id", recentContactList.get(position).getContactId())
                .to(MsgInfoActivity.class)
                .launch();
    }

    @Override
    protected void onDestroy() {
        // The observers are removed before super.onDestroy, so the SDK stops calling back into
        // this activity once it is going away.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
        super.onDestroy();
    }
}

/*
 * Message list screen: during initData it fills the recycler view with a vertically laid out
 * MsgAdapter and then registers a pull-to-refresh listener. getDataFromServer builds its list
 * locally, with no network call, and gives the adapter a StateView to display when the list is
 * empty.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.MsgAdapter;
import com.ixvoto.nb.base.BaseFragment;
import com.ixvoto.nb.bean.MsgBean;
import com.ixvoto.nb.view.StateView;

import java.util.ArrayList;
import java.util.List;

public class MsgListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview)
    PRecyclerView mRecyclerView;

    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Each call creates a new adapter and layout manager and replaces whatever the recycler view
     * held before.
     */
    @Override
    protected void getDataFromServer() {
        List<MsgBean> list = new ArrayList<>();
        // The loop runs once, so the adapter starts with a single default-constructed MsgBean.
        for (int i = 0; i < 1; i++) {
            list.add(new MsgBean());
        }
        BaseQuickAdapter<MsgBean, BaseViewHolder> adapter = new MsgAdapter(list);
        mRecyclerView.verticalLayoutManager(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new StateView(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load happens before the refresh listener is attached.
        getDataFromServer();
        swipeRefreshLayout.setOnRefreshListener(new MsgListRefreshListener(this));
    }
}

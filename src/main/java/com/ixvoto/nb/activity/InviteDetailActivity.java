/*
 * Shows a screen of invited friends: a list with a header of counts, a two-tab month switch and a
 * search box. initData builds the adapter and header and starts the first load. onInitComplete
 * later wires the refresh, tab and search listeners. Each load asks Friend/FTotalNums for the
 * current type and hands the reply to InviteActivityHolder. type, keyword and isSearching are
 * package fields that the helper listeners can change before they call getDataFromServer again.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.InviteDetailAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.InviteDetailBean;
import com.ixvoto.nb.bean.InviteNumBean;
import com.ixvoto.nb.net.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class InviteDetailActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.searchTask)
    ShapeLinearLayout searchTask;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.recyclerview)
    PRecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Inflated without a parent and kept so getDataFromServer can hide it in search mode;
     * fCountText, wCountText and rewardText point into it.
     */
    private View headerView;
    int page = 1;
    String keyword = "";
    boolean isSearching;
    /**
     * Sent as the type request parameter; it starts at 1.
     */
    int type = 1;
    InviteDetailAdapter adapter;
    TextView fCountText, wCountText, rewardText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        // The adapter starts empty, and later replies fill the rows.
        List<InviteDetailBean.Record> data = new ArrayList<>();
        adapter = new InviteDetailAdapter(data);
        recyclerview.verticalLayoutManager(activity);
        recyclerview.setAdapter(adapter);
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_invite_detail_head, null);
        fCountText = headerView.findViewById(R.id.fcount);
        wCountText = headerView.findViewById(R.id.wcount);
        rewardText = headerView.findViewById(R.id.reward);
        // The three header text views are looked up before the header is attached, so reply
        // handlers can write to them directly.
        adapter.setHeaderView(headerView);
        getDataFromServer();
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        // Search mode hides the tabs and the header; nothing in this class shows them again.
        if (isSearching){
            tabMain.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }

        HttpManager.get("Friend/FTotalNums")
                .params("type", "" + type)
                .execute(InviteNumBean.class)
                .subscribe(new InviteActivityHolder(this));
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        swiperefreshlayout.setOnRefreshListener(new InviteDetailRefreshListener(this));
        // Tabs are added before the selection listener is registered, so adding them fires no
        // selection callback and starts no extra load.
        tabMain.addTab(tabMain.newTab().setText("本月好友"));
        tabMain.addTab(tabMain.newTab().setText("上月好友"));
        tabMain.addOnTabSelectedListener(new InviteTabSelectedListener(this));
        etSearch.setOnEditorActionListener(new InviteSearchActionListener(this));
    }

    @OnClick({R.id.tv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                isSearching = true;
                keyword = etSearch.getText().toString();
                // isSearching is set before this check, but only a non-empty keyword triggers a
                // reload.
                if (!TextUtils.isEmpty(keyword)) {
                    getDataFromServer();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}

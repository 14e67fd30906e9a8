/*
 * Paged list fragment. initData wires pull-to-refresh, load-more and the click callbacks to one
 * adapter, then calls refresh. refresh sets page to 1 and lastId to 0 and shows the spinner;
 * loadNextPage increments page. Both then call getDataFromServer, which subscribes
 * FragmentListSubscriber to the subclass's requestData for the current page. swipeRefreshLayout
 * and mRecyclerView must be bound before initData, or it fails on null.
 */
package com.ixvoto.nb.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.view.StateView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Fragment, the fragment twin of BaseListActivity. Both views come from
 * BaseListFragment_ViewBinding.
 */
public abstract class BaseListFragment<D> extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The list subscriber reads isRefreshing to tell a refresh from a load-more.
     */
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected PRecyclerView mRecyclerView;

    /**
     * The adapter is built over this list, so the fragment and the adapter share it.
     */
    private List<D> data = new ArrayList<>();
    protected BaseQuickAdapter<D, BaseViewHolder> adapter;

    /**
     * Pages count from 1. refresh resets the page to 1, and loadNextPage only ever increments it.
     */
    int page = 1;

    /**
     * Paging cursor; the subclasses send it and set it from their results.
     */
    public int lastId = 0;
    /**
     * Only getPageSize reads this here; it is not passed to requestData.
     */
    private int pageSize = 20;

    protected abstract Observable<List<D>> requestData(int page);// 发送请求，获取数据

    /**
     * The result is stored in the typed adapter field, so it must be an adapter over items of type
     * D.
     */
    protected abstract BaseQuickAdapter createAdapter(List<D> data);

    public D getItem(int position) {
        return adapter.getItem(position);
    }

    public BaseQuickAdapter<D, BaseViewHolder> getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void getDataFromServer() {
        requestData(page).subscribe(new FragmentListSubscriber(this, context));
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        mRecyclerView.verticalLayoutManager(context);

        // The adapter must exist before the load-more and click listeners are attached to it.
        adapter = createAdapter(data);
        adapter.setOnLoadMoreListener(new FragmentLoadMoreListener(this), mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // StateView is shown while the list has no items.
        adapter.setEmptyView(new StateView(context));
        mRecyclerView.setAdapter(adapter);

        // The first load runs as a refresh, so the spinner shows and the cursor starts at 0.
        refresh();
    }

    protected void loadNextPage() {
        // On error the fragment subscriber steps page back.
        page += 1;
        getDataFromServer();
    }

    public void refresh() {
        // lastId is reset together with page, so a refresh never continues from the cursor of an
        // older page.
        page = 1;
        lastId = 0;
        swipeRefreshLayout.setRefreshing(true);
        getDataFromServer();
    }

    /**
     * reloadData and refreshList below do exactly what refresh does.
     */
    public void reloadData() {
        refresh();
    }

    public void refreshList() {
        refresh();
    }

    protected void setLoadMoreEnabled(boolean enable) {
        adapter.setEnableLoadMore(enable);
    }
}

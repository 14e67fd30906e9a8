/*
 * Abstract paged list screen: initData wires a swipe-to-refresh layout, a vertical PRecyclerView
 * and an adapter from the subclass's createAdapter, then calls refresh to load page 1. Subclasses
 * supply each page as an Observable from requestData, and ListActivitySubscriber merges the
 * results into the adapter. That subscriber shares the page counter, which it steps back on error.
 * It also reads the swipe layout's refreshing flag to decide whether to replace the list or append
 * to it.
 */
package com.ixvoto.nb.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoto.nb.R;
import com.ixvoto.nb.bean.BaseResult;
import com.ixvoto.nb.view.StateView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 列表页面
 */
public abstract class BaseListActivity<D> extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected PRecyclerView recyclerView;

    private View emptyView;

    /**
     * Backing list passed to createAdapter; getData2 casts it to ArrayList, which holds because it
     * starts as one.
     */
    private List<D> data = new ArrayList<>();
    BaseQuickAdapter<D, BaseViewHolder> adapter;
    private Observable<List<D>> requestObservable;

    /**
     * 1-based page number: refresh resets it, loadNextPage raises it before the request, and
     * ListActivitySubscriber lowers it again when a request fails.
     */
    int page = 1;

    public int itemOffset = 0;
    /**
     * ListActivitySubscriber compares this with the adapter's item count to decide when load-more
     * ends; setPageSize and parsePageSize can replace it.
     */
    private int pageSize = 20;
    public boolean loadFinished = false;

    protected abstract Observable<List<D>> requestData(int page);// 发送请求，获取数据

    protected abstract BaseQuickAdapter createAdapter(List<D> data);

    protected void setRefreshEnabled(boolean refreshEnabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(refreshEnabled);
        }
    }

    public D getItem(int position) {
        return adapter.getItem(position);
    }

    public BaseQuickAdapter<D, BaseViewHolder> getAdapter(){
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
        requestObservable = requestData(page);
        // The stub lists (requestData returns null) have nothing to ask for.
        if (requestObservable == null) return;
        // The subscriber gets BaseActivity's activity field as its context; all list updates
        // happen in its callbacks.
        requestObservable.subscribe(new ListActivitySubscriber(this, activity));
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initSwipeLayout();
        initRecyclerView();
        // The empty view must exist before initAdapter runs, because initAdapter attaches it only
        // when it is non-null. The recycler view must also be found first, because the load-more
        // listener is bound to it.
        emptyView = loadTaskMessage();
        initAdapter();
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        refresh();
    }

    protected View loadTaskMessage() {
        StateView stateView = new StateView(this);
        return stateView;
    }

    protected ArrayList<D> getData2() {
        return (ArrayList<D>) data;
    }

    protected void initAdapter() {
        adapter = createAdapter(data);
        adapter.setOnLoadMoreListener(new ActivityLoadMoreListener(this), recyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    protected int getRecyclerViewId() {
        return R.id.recyclerview;
    }

    protected void initRecyclerView() {
        try {
            recyclerView = findViewById(getRecyclerViewId());
            if (recyclerView != null) {
                recyclerView.verticalLayoutManager(activity); // set vertical
                // layout manager
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSwipeLayoutId() {
        return R.id.swiperefreshlayout;
    }

    /**
     * Any exception during lookup or colour setup is printed and swallowed, so a layout without
     * the swipe view gives a screen without pull-to-refresh.
     */
    protected void initSwipeLayout() {
        try {
            swipeRefreshLayout = findViewById(getSwipeLayoutId());
            swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                    R.color.holo_green_light,
                    R.color.holo_orange_light,
                    R.color.holo_red_light);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * When both views exist, either one loading counts; with only one, its state alone decides;
     * with neither, the result is false.
     */
    protected boolean isLoading() {
        if (swipeRefreshLayout != null && adapter != null) {
            return swipeRefreshLayout.isRefreshing() || adapter.isLoading();
        }
        boolean loading = false;
        if (swipeRefreshLayout != null) {
            loading = swipeRefreshLayout.isRefreshing();
        }
        if (adapter != null) {
            loading = adapter.isLoading();
        }
        return loading;
    }

    /**
     * The page is advanced before the request so requestData sees the new number; a failed request
     * undoes this in the subscriber.
     */
    protected void loadNextPage() {
        page += 1;
        getDataFromServer();
    }

    public void refresh() {
        page = 1;
        itemOffset = 0;// reset the item order no
        if (swipeRefreshLayout != null) {
            // Turning the spinner on marks this load as a refresh, because the subscriber clears
            // the old items only while isRefreshing is true.
            swipeRefreshLayout.setRefreshing(true);
        }
        getDataFromServer();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecyclerViewDriver() {
        if (recyclerView != null) {
            // let it insert driver, so we can see Clear layout border very
            // clear.
            recyclerView.setIsDivider(true);
        }
    }

    /**
     * Reads the integer under "page_limit" from the result's data. A null result, null data, a
     * missing key or a non-number falls back to the current pageSize.
     */
    protected int parsePageSize(BaseResult<JSONObject> result) {
        try {
            JSONObject object = result.getData();
            int ps = object.getInt("page_limit");
            return ps;
        } catch (Exception e) {
            e.printStackTrace();
            return pageSize;
        }
    }

    protected void setLoadMoreEnabled(boolean enable){
        adapter.setEnableLoadMore(enable);
    }

    public void setPageSize(BaseResult<JSONObject> result){
        this.pageSize = parsePageSize(result);
    }
}

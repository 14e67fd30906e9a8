/*
 * Search screen that shows saved search history as tags, a hot list, and a result list of read
 * tasks. initData wires the adapter, loads history and the hot list, and searches at once when
 * started with a "keyword" extra. The search button and the editor listeners drive performSearch,
 * which hides the keyboard and runs SearchRunnable on the UI thread. Result rows open
 * DetailsActivity with the task's id.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lib.base.core.cache.PreferenceHelper;
import cn.droidlover.xdroidmvp.router.Router;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.ReadListAdapter;
import com.ixvoto.nb.base.BaseActivity;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.utils.ClipboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.request.GetRequest;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.goBack)
    TextView goBack;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.searchText)
    EditText searchText;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.hot_rv)
    PRecyclerView hotRv;
    @BindView(R.id.rv)
    PRecyclerView recyclerView;
    @BindView(R.id.flowlayout)
    com.zhy.view.flowlayout.TagFlowLayout flowlayout;

    /**
     * Sent as the "val" parameter by getDataFromServer, starting at "1".
     */
    String category = "1";
    ReadListAdapter readAdapter;
    /**
     * Backing list of readAdapter. onItemClick indexes it by the clicked position, so both must
     * hold the same rows.
     */
    List<ReadTaskBean.TasksBean> tasks;

    /**
     * 历史记录
     */
    final void loadHistory() {
        // History is stored as one JSON array string under the "search" key. The parsed list goes
        // to both the tag adapter and the tag click listener, so a tag's index maps to the same
        // entry.
        String searchStr = PreferenceHelper.getInstance(activity).getString("search", "");
        List<String> searchList = JSON.parseArray(searchStr, String.class);
        flowlayout.setAdapter(new SearchHistoryAdapter(this, searchList));

        flowlayout.setOnTagClickListener(new SearchTagClickListener(this, searchList));
    }

    private void loadHotSearch() {
        // Same endpoint as getDataFromServer but without the "val" parameter. The Type from
        // HotSearchListType tells execute what to parse the response into.
        HttpManager.get("ad2/find")
                .execute(new HotSearchListType(this).getType())
                .subscribe(new HotSearchSubscriber(this));
    }


    /**
     * 查询
     */
    final void performSearch() {
        ClipboardUtils.hideSoftKeyboard(activity);
        // runOnUiThread runs SearchRunnable at once when already on the UI thread and otherwise
        // queues it there.
        runOnUiThread(new SearchRunnable(this));
    }

    @Override
    protected void getDataFromServer() {
        super.getDataFromServer();
        GetRequest request = HttpManager.get("ad2/find")
                .params("val", category);
        request.execute(new SearchResultListType(this).getType()).subscribe(new
                SearchResultSubscriber(this,activity));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setHideToolBar();
        tasks = new ArrayList<>();
        readAdapter = new ReadListAdapter(tasks);
        readAdapter.setOnItemClickListener(this);
        // Inflated with no parent, then shown by the adapter in place of rows while tasks is
        // empty.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_search_empty, null);
        readAdapter.setEmptyView(view);
        recyclerView.verticalLayoutManager(activity);
        recyclerView.setAdapter(readAdapter);
        loadHistory();
        loadHotSearch();
        String keyword = getIntent().getStringExtra("keyword");
        // A non-empty keyword is placed in the box with the cursor at its end and searched
        // immediately.
        if (!TextUtils.isEmpty(keyword)) {
            searchText.setText(keyword);
            searchText.setSelection(keyword.length());
            performSearch();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Router.newIntent(activity).putInt("id", tasks.get(position).getTaskID())
                .to(DetailsActivity.class).launch();
    }

    @OnClick({R.id.goBack, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.search:
                performSearch();
                break;
        }

    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.appBackground)
                .init();
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchText.addTextChangedListener(new SearchTextWatcher(this));
    }
}

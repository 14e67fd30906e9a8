/*
 * Discover home page: a single, non-paged list of tasks with a header, plus a hot-search request
 * made once in initData. requestData always asks for page 1 of "Focus/TIndex", and
 * DiscoverTasksMapper takes the task list out of the DiscoverBean reply. Load-more is turned off,
 * so the pageIndex value is never used. Tapping a task opens TaskViewActivity.
 */
package com.ixvoto.nb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.adapter.HotSearchTaskAdapter;
import com.ixvoto.nb.adapter.TaskListAdapter;
import com.ixvoto.nb.base.BaseListFragment;
import com.ixvoto.nb.bean.DiscoverBean;
import com.ixvoto.nb.bean.TaskBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverHomeFragment extends BaseListFragment<TaskBean.TasksBean> implements BaseQuickAdapter.OnItemClickListener{
    View headerView;
    HotSearchTaskAdapter hotSearchAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_attention;
    }

    private void loadSearchTerms(){

        // HotSearchTypeToken supplies the generic type used to parse the reply, and
        // HotSearchSubscriber receives the result.
        HttpManager.get("Focus/TSearchs").execute(new HotSearchTypeToken(this).getType()).subscribe(new HotSearchSubscriber(this));

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Turned off before the first load because the request always asks for the same page.
        setLoadMoreEnabled(false);
        loadSearchTerms();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity)
                .putInt("id", getItem(position).getTaskID())
                .to(TaskViewActivity.class)
                .launch();
    }

    @Override
    protected Observable<List<TaskBean.TasksBean>> requestData(int pageIndex) {

        return HttpManager.get("Focus/TIndex")
                .params("page", "1")
                .execute(DiscoverBean.class)
                .flatMap(new DiscoverTasksMapper(this));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<TaskBean.TasksBean> taskBeans) {
        // A new header is inflated each time createAdapter runs, and headerView always refers to
        // the latest one.
        headerView = LayoutInflater.from(activity).inflate(R.layout.list_header_discover, null);

        TaskListAdapter adapter = new TaskListAdapter(R.layout.item_discover, taskBeans);
        adapter.addHeaderView(headerView);
        // Keeps the header visible when the list is empty, instead of showing the empty view
        // alone.
        adapter.setHeaderAndEmpty(true);

        return adapter;
    }

}

package com.ixvoto.nb.activity;

import android.content.Context;
import android.view.View;

import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

/**
 * Search results. They replace the contents of the list the adapter shows (its empty view shows
 * when there are none), and the history gives way to the results.
 */
class SearchResultSubscriber extends MyProgressSubscriber<List<ReadTaskBean.TasksBean>> {
    final SearchActivity activity;

    SearchResultSubscriber(SearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ReadTaskBean.TasksBean> list) {
        activity.tasks.clear();
        if (list != null) {
            activity.tasks.addAll(list);
        }
        activity.readAdapter.notifyDataSetChanged();
        activity.historyLl.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
    }
}

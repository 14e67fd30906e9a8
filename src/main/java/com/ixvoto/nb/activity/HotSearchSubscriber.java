/*
 * On a successful request, shows the returned hot-search items in a two-column grid and wires item
 * taps to a listener that triggers a search.
 */
package com.ixvoto.nb.activity;

import com.ixvoto.nb.adapter.HotSearchTaskAdapter;
import com.ixvoto.nb.bean.HotSearchBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.List;

class HotSearchSubscriber extends MyProgressSubscriber<List<HotSearchBean>> {
    final SearchActivity activity;

    HotSearchSubscriber(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onSuccess(List<HotSearchBean> list) {
        HotSearchTaskAdapter hotSearchTaskAdapter = new HotSearchTaskAdapter(list);
        this.activity.hotRv.gridLayoutManager(this.activity.context, 2);
        this.activity.hotRv.setAdapter(hotSearchTaskAdapter);
        // The listener gets this subscriber to reach the activity, and the adapter to look up
        // tapped items.
        hotSearchTaskAdapter.setOnItemClickListener(new HotSearchItemClickListener(this, hotSearchTaskAdapter));
    }
}

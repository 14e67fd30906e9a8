/*
 * On a successful hot-search request, builds a HotSearchTaskAdapter over the returned list and
 * shows it as a two-column grid in the header's hot_rv. Item taps are wired to
 * HotSearchItemClickListener.
 */
package com.ixvoto.nb.fragment;

import cn.droidlover.xdroidmvp.view.recyclerview.PRecyclerView;

import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.HotSearchTaskAdapter;
import com.ixvoto.nb.bean.HotSearchBean;
import com.ixvoto.nb.net.MyProgressSubscriber;

import java.util.ArrayList;
import java.util.List;

class HotSearchSubscriber extends MyProgressSubscriber<List<HotSearchBean>> {
    final DiscoverHomeFragment fragment;

    HotSearchSubscriber(DiscoverHomeFragment discoverHomeFragment) {
        this.fragment = discoverHomeFragment;
    }

    @Override
    public void onSuccess(List<HotSearchBean> hotSearchBeans) {
        PRecyclerView hotRv = fragment.headerView.findViewById(R.id.hot_rv);
        new ArrayList<>();
        // Each success replaces the fragment's adapter field, which the click listener reads when
        // a tap happens.
        fragment.hotSearchAdapter = new HotSearchTaskAdapter(hotSearchBeans);
        hotRv.gridLayoutManager(fragment.context, 2);
        hotRv.setAdapter(fragment.hotSearchAdapter);

        fragment.hotSearchAdapter.setOnItemClickListener(new HotSearchItemClickListener(this));
    }
}

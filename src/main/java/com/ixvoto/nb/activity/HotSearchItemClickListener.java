/*
 * Handles taps on a hot-search item: records an analytics event, copies the item's name into the
 * search box, then starts a search.
 */
package com.ixvoto.nb.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.HotSearchTaskAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class HotSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HotSearchSubscriber subscriber;
    final HotSearchTaskAdapter adapter;

    HotSearchItemClickListener(HotSearchSubscriber newHotSearchSubscriber, HotSearchTaskAdapter adapter) {
        this.subscriber = newHotSearchSubscriber;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's current data, so the tapped row must match getData() at
        // that index.
        String pName = this.adapter.getData().get(i).getPName();
        Map hashMap = new HashMap();
        hashMap.put("name", pName);
        MobclickAgent.onEventObject(this.subscriber.activity.context, "hot_search", hashMap);
        this.subscriber.activity.searchText.setText(pName);
        // Puts the cursor after the inserted name; for example, a 4-character name gives selection
        // 4.
        this.subscriber.activity.searchText.setSelection(pName.length());
        this.subscriber.activity.performSearch();
    }
}

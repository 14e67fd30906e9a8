/*
 * Handles taps on the hot-search grid. It reads the tapped item's name from the fragment's current
 * adapter, logs it to Umeng as a "hot_search" event with a "name" parameter, and opens
 * SearchActivity with that name as the keyword.
 */
package com.ixvoto.nb.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.activity.SearchActivity;
import com.ixvoto.nb.bean.HotSearchBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import static cn.droidlover.xdroidmvp.router.Router.newIntent;

class HotSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HotSearchSubscriber subscriber;

    HotSearchItemClickListener(HotSearchSubscriber hotSearchSubscriber) {
        this.subscriber = hotSearchSubscriber;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter is read from the fragment field at tap time, so it is whichever adapter the
        // latest successful load installed.
        String pName = subscriber.fragment.hotSearchAdapter.getData().get(position).getPName();
        Map<String, Object> param = new HashMap<>();
        param.put("name", pName);
        MobclickAgent.onEventObject(subscriber.fragment.context, "hot_search", param);
        newIntent(subscriber.fragment.context)
                .putString("keyword", pName)
                .to(SearchActivity.class)
                .launch();
    }
}

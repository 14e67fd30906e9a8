package com.ixvoto.nb.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.activity.TaskViewActivity;
import com.ixvoto.nb.bean.FollowUserBean;

/**
 * A tap on one of a followed shop's tasks opens that task. The position indexes the shop's own
 * task list.
 */
class FollowShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FollowTaskAdapter adapter;
    final FollowUserBean.TopsBean shop;

    FollowShopItemClickListener(FollowTaskAdapter adapter, FollowUserBean.TopsBean shop) {
        this.adapter = adapter;
        this.shop = shop;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        view.getContext().startActivity(new Intent(view.getContext(), TaskViewActivity.class)
                .putExtra("id", shop.getFocusTs().get(position).getTaskID()));
    }
}

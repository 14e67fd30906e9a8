/*
 * Shows a paged list of browse-and-share tasks and opens a screen that depends on the type of the
 * tapped item. requestData fetches one page from the "Explore/Index" endpoint, and
 * BrowseTaskPageMapper turns the response into the item list that BrowseTaskAdapter displays.
 * onItemClick reads the item's getMType value to choose the destination.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.adapter.BrowseTaskAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.BrowseTaskBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

public class BrowseTaskActivity extends BaseListActivity<BrowseTaskBean.ExploresBean> {
    @Override
    protected BaseQuickAdapter createAdapter(List data) {
        return new BrowseTaskAdapter(data);
    }

    @Override
    protected Observable<List<BrowseTaskBean.ExploresBean>> requestData(int page) {
        // The page number and the inherited itemOffset are both sent as strings, with itemOffset
        // going out as "lastid".
        return HttpManager.get("Explore/Index").params("page", page + "")
                .params("lastid", itemOffset + "")
                .execute(BrowseTaskBean.class)
                .flatMap(new BrowseTaskPageMapper(this, page));
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("浏览转发");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only types 1, 2 and 3 are handled. Any other value, such as 0 or 4, matches no case, so
        // the tap opens nothing.
        switch (this.getItem(position).getMType()) {
            case 1:
                // Type 1 opens TaskViewActivity with the task id and a "browse" flag of 1.
                Router.newIntent(activity)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("browse", 1)
                        .to(TaskViewActivity.class).launch();
                break;
            case 2:
                // Types 2 and 3 open the same ReadDetailActivity with request code 101. They
                // differ only in the "type" extra, and both also pass the item's IsGet value.
                Router.newIntent(activity)
                        .requestCode(101)
                        .putInt("type", 2)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("IsGet", getItem(position).getIsGet())
                        .to(ReadDetailActivity.class).launch();
                break;
            case 3:
                Router.newIntent(activity)
                        .requestCode(101)
                        .putInt("type", 3)
                        .putInt("id", getItem(position).getTaskID())
                        .putInt("IsGet", getItem(position).getIsGet())
                        .to(ReadDetailActivity.class).launch();
                break;
        }
    }
}

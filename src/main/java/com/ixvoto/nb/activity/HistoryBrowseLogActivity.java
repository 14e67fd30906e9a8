/*
 * Shows browsing history as a paged list. The base list activity calls requestData with a page
 * number. That fetches "Explore/Eutasks" and maps the result through BrowseLogMapper into items
 * for HistoryBrowseLogAdapter. Tapping an item opens TaskViewActivity with the item's task ID, its
 * IsMPV value as "browse" and "old" set to 1.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.HistoryBrowseLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.BrowseLogBean;
import com.ixvoto.nb.net.HttpManager;

import java.util.List;

import io.reactivex.Observable;

/**
 * 浏览记录
 */
public class HistoryBrowseLogActivity extends BaseListActivity<BrowseLogBean.DetailsBean> {

  @Override
  protected BaseQuickAdapter createAdapter(List list) {
    return new HistoryBrowseLogAdapter(list);
  }

  @Override
  protected Observable<List<BrowseLogBean.DetailsBean>> requestData(int page) {
    return HttpManager.get("Explore/Eutasks")
            .params("page", page + "")
            .params("lastid", itemOffset + "")
            .execute(BrowseLogBean.class)
            .flatMap(new BrowseLogMapper(this, page));
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    super.onItemClick(adapter, view, position);
    Router.newIntent(activity)
            .putInt("id", getData2().get(position).getTaskID())
            .putInt("browse", getData2().get(position).getIsMPV())
            .putInt("old", 1)
            .to(TaskViewActivity.class)
            .launch();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_browse_log;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setTitle("浏览记录");
  }
}

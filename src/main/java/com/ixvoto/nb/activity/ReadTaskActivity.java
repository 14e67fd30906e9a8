/*
 * Lists share-to-earn read tasks page by page. Tapping one opens its details, and coming back from
 * there reloads the list. A menu entry opens the forwarding rules in a web view.
 */
package com.ixvoto.nb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.ReadListAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.ReadTaskBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

public class ReadTaskActivity extends BaseListActivity<ReadTaskBean.TasksBean> {
    @Override
    protected BaseQuickAdapter createAdapter(List items) {
        return new ReadListAdapter(items);
    }

    @Override
    protected Observable<List<ReadTaskBean.TasksBean>> requestData(int page) {
        // Pages with both the page number and the itemOffset cursor, and ReadTaskListMapper turns
        // each response into its task list.
        return HttpManager.get("Ad")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(ReadTaskBean.class).flatMap(new ReadTaskListMapper(this, page));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("分享赚钱");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the one onItemClick uses, so any return from the detail screen
        // refreshes the list, whatever the result code.
        if (requestCode == 101) {//线报详情返回
            refresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only "id" is passed, so ReadDetailActivity falls back to its default type 2, and its
        // IsGet defaults to 0.
        Router.newIntent(activity)
                .requestCode(101)
                .putInt("id", getItem(position).getTaskID())
                .to(ReadDetailActivity.class).launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ruleShare:
                Router.newIntent(activity)
                        .putString("title", "转发规则")
                        .putString("url", "http://app.readtask.example/app/zhuanfa.html")
                        .to(WebViewActivity.class).launch();
                break;
        }
        // The base handler still runs after each case here, including after home has already
        // called onBackPressed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.task_read_rule;
    }
}

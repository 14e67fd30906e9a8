package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.MyContactsAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.FrendBean;
import com.ixvoto.nb.net.HttpManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的好友: first- or second-level friends, filtered by a keyword from the search box.
 */
public class MyContactsActivity extends BaseListActivity<FrendBean.Record> {
    TabLayout tablayout;
    /**
     * Sent with every request; the tab listener sets level, the search box and the clear button
     * set keyword, and each of them refreshes.
     */
    String keyword = "";
    int level = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contacts;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("我的好友");
    }

    @Override
    protected void onInitComplete() {
        super.onInitComplete();
        tablayout = findViewById(R.id.tablayout);
        // The tabs are added before the listener, so the first tab's automatic selection sends no
        // second request.
        tablayout.addTab(tablayout.newTab().setText("一级好友"));
        tablayout.addTab(tablayout.newTab().setText("二级好友"));
        tablayout.addOnTabSelectedListener(new MyContactsTabSelectedListener(this));
        tablayout.post(new MyContactsIndicatorRunnable(this));
        EditText search = findViewById(R.id.et_search);
        search.setOnEditorActionListener(new ContactsEditorActionListener(this, search));
        findViewById(R.id.clear).setOnClickListener(new ContactsClearClickListener(this));
    }

    @Override
    protected Observable<List<FrendBean.Record>> requestData(int page) {
        return HttpManager.get("Friend/Index")
                .params("page", "" + page)
                .params("level", "" + level)
                .params("key", keyword)
                .execute(FrendBean.class)
                .flatMap(new FriendRecordsMapper(this));
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<FrendBean.Record> data) {
        return new MyContactsAdapter(data);
    }
}

/*
 * Lists the user's withdrawal records page by page through the shared list base. When an item's
 * action child is tapped, it shows that record's reason text in a confirm dialog.
 */
package com.ixvoto.nb.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoto.nb.R;
import com.ixvoto.nb.adapter.WithdrawLogAdapter;
import com.ixvoto.nb.base.BaseListActivity;
import com.ixvoto.nb.bean.WithdrawLogBean;
import com.ixvoto.nb.net.HttpManager;
import com.ixvoto.nb.view.ConfirmDialog;

import io.reactivex.Observable;

import java.util.List;

public class WithdrawLogActivity extends BaseListActivity<WithdrawLogBean.Log> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle("提现记录");
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_log;
    }


    @Override
    protected Observable<List<WithdrawLogBean.Log>> requestData(int page) {

        // Sends the page number and the inherited itemOffset as "lastid", both as strings, then
        // maps the parsed WithdrawLogBean to this page's list with WithdrawLogPageMapper.
        return HttpManager.get("User/WMDetail")
                .params("page", "" + page)
                .params("lastid", "" + itemOffset)
                .execute(WithdrawLogBean.class)
                .flatMap(new WithdrawLogPageMapper(this, page));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Base handling runs first; only the extractAction child opens the dialog, with a fixed
        // title and the item's reason text.
        super.onItemChildClick(adapter, view, position);
        int id = view.getId();
        if (id == R.id.extractAction) {
            new ConfirmDialog(activity).show("失败原因", getItem(position).getReason());
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<WithdrawLogBean.Log> data) {
        return new WithdrawLogAdapter(data);
    }
}
